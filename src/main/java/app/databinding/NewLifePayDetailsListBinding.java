/*
 * Wraps the item_new_life_pay_details_list layout as a binding with one check box and four text
 * views. A view hierarchy is obtained either by inflating the layout or by binding an already
 * inflated root view. The overloads without a component argument add DataBindingUtil's default
 * component and call the deprecated ones, which pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class NewLifePayDetailsListBinding extends ViewDataBinding {
  /**
   * Only a reference to the widget; this class keeps no checked state of its own, so the check box
   * itself must be read for its current state.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  /**
   * Called only from a subclass because the class is abstract; _localFieldCount goes straight to
   * ViewDataBinding, and the five views are assigned in the same order as they are declared.
   */
  public NewLifePayDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView titleText, TextView priceText,
      TextView countText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
  }

  @NonNull
  public static NewLifePayDetailsListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root during inflation; root must then
    // be non-null.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewLifePayDetailsListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLifePayDetailsListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLifePayDetailsListBinding>inflateInternal(inflater, R.layout.item_new_life_pay_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewLifePayDetailsListBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and false, so the returned root view is detached.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLifePayDetailsListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLifePayDetailsListBinding>inflateInternal(inflater, R.layout.item_new_life_pay_details_list, null, false, component);
  }

  @Deprecated
  public static NewLifePayDetailsListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an item_new_life_pay_details_list layout, because
    // the binding returned by bind is cast to this class.
    return (NewLifePayDetailsListBinding) ViewDataBinding.bind(component, view, R.layout.item_new_life_pay_details_list);
  }
}
