/*
 * Exposes one nested binding for an included fragment_match_schedule layout; the 1 passed to the
 * parent reserves a single local field slot for watching it.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveZqZbBsjcBinding extends ViewDataBinding {
  @NonNull
  public final FragmentMatchScheduleBinding fragmentMatchSchedule;

  public ItemLiveZqZbBsjcBinding(Object _bindingComponent, View _root,
      FragmentMatchScheduleBinding fragmentMatchSchedule) {
    super(_bindingComponent, _root, 1);
    this.fragmentMatchSchedule = fragmentMatchSchedule;
  }
}
