/*
 * Base for an item layout that exposes no view fields and observes nothing, hence the 0 passed to
 * the parent.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProfitItemBinding extends ViewDataBinding {
  public ItemProfitItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
