package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.tornevan.tiyu.R;

public abstract class LayoutVideoPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final TextView l;

  protected LayoutVideoPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout h, RecyclerView i, TextView l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h = h;
    this.i = i;
    this.l = l;
  }

  @NonNull
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_video_player_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_video_player_controller, null, false, component);
  }

  public static LayoutVideoPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoPlayerControllerBinding)bind(component, view, R.layout.layout_video_player_controller);
  }
}
