/*
 * Binds the item_new_lifepay_main_list list item, exposing its icon, container layout, title and
 * description views as final fields. The static inflate and bindView overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id and cast the result to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

public abstract class NewLifepayMainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * Stores the four views as received; the base class keeps the component, root view and local
   * field count.
   */
  public NewLifepayMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout itemLayout, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Delegates with the default component from DataBindingUtil. For list items, pass the parent and
   * false.
   */
  @NonNull
  public static NewLifepayMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewLifepayMainItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLifepayMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already inside root. Adding it to
    // a parent again throws IllegalStateException.
    return (NewLifepayMainItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_new_lifepay_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewLifepayMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLifepayMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root element are not applied.
    return (NewLifepayMainItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_new_lifepay_main_list, null, false, component);
  }

  @Deprecated
  public static NewLifepayMainItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view instead of inflating a new one; the cast throws
    // ClassCastException if the layout id maps to another binding type.
    return (NewLifepayMainItemBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.item_new_lifepay_main_list);
  }
}
