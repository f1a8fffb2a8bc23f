/*
 * Typed wrapper for the live_zq_hy_jcrd_rdfx layout that declares no views or variables. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.live_zq_hy_jcrd_rdfx. The caller receives the concrete subclass as this abstract type.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyJcrdRdfxBinding extends ViewDataBinding {
  protected LiveZqHyJcrdRdfxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveZqHyJcrdRdfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdRdfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJcrdRdfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd_rdfx, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJcrdRdfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdRdfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached.
    return ViewDataBinding.<LiveZqHyJcrdRdfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd_rdfx, null, false, component);
  }

  public static LiveZqHyJcrdRdfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJcrdRdfxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (LiveZqHyJcrdRdfxBinding)bind(component, view, R.layout.live_zq_hy_jcrd_rdfx);
  }
}
