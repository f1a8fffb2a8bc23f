/*
 * Gives typed access to the live_lq_zb_ssbf layout. It holds one SegmentTabLayout, one
 * RecyclerView and eighteen TextViews as final public fields, all assigned once in the constructor
 * from views the subclass resolves. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.live_lq_zb_ssbf, supplying
 * DataBindingUtil's default component when none is given. Because the fields are final, callers
 * read views straight off the binding instead of searching the view tree.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.SegmentTabLayout;
import net.tornevan.tiyu.R;

public abstract class LiveLqZbSsbfBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so it keeps the same view for the life of
   * the binding.
   */
  @NonNull
  public final SegmentTabLayout a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  /**
   * Arguments arrive in declaration order, a then b then c through t. The subclass passes each one
   * from its own index in the mapped view array, so any reordering here must be matched there.
   */
  protected LiveLqZbSsbfBinding(Object _bindingComponent, View _root, int _localFieldCount, SegmentTabLayout a, RecyclerView b, TextView c, TextView d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  @NonNull
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLqZbSsbfBinding>inflateInternal(inflater, R.layout.live_lq_zb_ssbf, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSsbfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<LiveLqZbSsbfBinding>inflateInternal(inflater, R.layout.live_lq_zb_ssbf, null, false, component);
  }

  public static LiveLqZbSsbfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLqZbSsbfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (LiveLqZbSsbfBinding)bind(component, view, R.layout.live_lq_zb_ssbf);
  }
}
