/*
 * Holds the single Banner view of a header layout for the concrete subclass to fill in; the 0
 * given to the parent means it observes no fields.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public HeaderBannerBinding(Object _bindingComponent, View _root,
      Banner banner) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
  }
}
