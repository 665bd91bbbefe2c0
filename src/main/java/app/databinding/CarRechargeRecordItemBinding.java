/*
 * Binds the views of one recharge-record row layout to typed fields and offers static methods that
 * inflate or bind that layout. Every public factory ends in one of the three deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_car_recharge_record_list_adapter layout id and cast the result to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor only
 * stores view references, and all fields are final.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

public abstract class CarRechargeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final LinearLayout amountRow;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View dividerView;

  public CarRechargeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout timeRow, LinearLayout amountRow, LinearLayout statusRow,
      TextView titleText, TextView timeText, TextView amountText, TextView statusText,
      TextView feeText, TextView remarkText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.timeRow = timeRow;
    this.amountRow = amountRow;
    this.statusRow = statusRow;
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.feeText = feeText;
    this.remarkText = remarkText;
    this.dividerView = dividerView;
  }

  /**
   * Uses the default component from DataBindingUtil. For list rows, pass the parent and false so
   * layout params apply without attaching.
   */
  @NonNull
  public static CarRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CarRechargeRecordItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding the library builds for this layout id is a
    // CarRechargeRecordItemBinding; if it is not, the cast throws ClassCastException.
    return (CarRechargeRecordItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CarRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarRechargeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row. Its root layout params are not
    // resolved against any parent, unlike the three-argument inflate when it is given the list
    // parent.
    return (CarRechargeRecordItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter, null, false, component);
  }

  @Deprecated
  public static CarRechargeRecordItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the layout id tells the
    // library which binding to build for it.
    return (CarRechargeRecordItemBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.item_car_recharge_record_list_adapter);
  }
}
