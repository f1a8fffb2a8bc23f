/*
 * Exposes one nested binding for an included bottom layout; the 1 given to the parent reserves one
 * observable field slot for watching it.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserHitProfitItemBinding extends ViewDataBinding {
  @NonNull
  public final LiveZqHyJctjBottomBinding liveZqHyJctjBottom;

  public ItemUserHitProfitItemBinding(Object _bindingComponent, View _root,
      LiveZqHyJctjBottomBinding liveZqHyJctjBottom) {
    super(_bindingComponent, _root, 1);
    this.liveZqHyJctjBottom = liveZqHyJctjBottom;
  }
}
