/*
 * Gives typed access to the views of activity_open_gate: two buttons, a toolbar, a gate list,
 * three rows, two images, a content layout and two text views. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component first add DataBindingUtil.getDefaultComponent(). The result is cast to this abstract
 * type, so the class actually returned is whatever the library builds for the layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class OpenGateBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton openButton;

  @NonNull
  public final SimpleButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ImageView gateImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView gateList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView statusText;

  /**
   * gateImage and iconImage are both ImageViews, and the constructor tells them apart only by
   * argument position.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Parameter order fixes the mapping to fields. The twelve views are stored as given after the
   * base class receives the component, root and local field count.
   */
  public OpenGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton openButton, SimpleButton closeButton, TextView titleText, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, ImageView gateImage,
      RelativeLayout contentLayout, RecyclerView gateList, FraToolBar toolBar, TextView statusText,
      ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.gateImage = gateImage;
    this.contentLayout = contentLayout;
    this.gateList = gateList;
    this.toolBar = toolBar;
    this.statusText = statusText;
    this.iconImage = iconImage;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
   * result
   * is already a child of root.
   */
  @NonNull
  public static OpenGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OpenGateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the returned root already has root as its parent, and adding it
    // anywhere again throws IllegalStateException.
    return (OpenGateBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_open_gate, root, attachToRoot, component);
  }

  @NonNull
  public static OpenGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a view with no parent, whose root layout params are not
    // resolved.
    return (OpenGateBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_open_gate, null, false, component);
  }

  @Deprecated
  public static OpenGateBinding bindView(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree rather than creating one.
    return (OpenGateBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_open_gate);
  }
}
