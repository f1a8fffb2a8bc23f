/*
 * Registers the app package's binding mapper so merged lookups find its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.tornevan.tiyu.DataBinderMapperImpl());
  }
}
