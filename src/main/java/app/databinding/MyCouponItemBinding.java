/*
 * Gives typed access to the views of the my coupon item layout, mostly text views plus one linear
 * layout and one plain divider view. Callers get an instance by inflating that layout or by
 * binding a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which make the
 * single ViewDataBinding call.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class MyCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponValidity;

  /**
   * Typed as LinearLayout, so callers can use its layout-specific API without a cast.
   */
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponTip;

  @NonNull
  public final TextView couponUse;

  /**
   * Declared as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View couponDivider;

  /**
   * Parameter order after the first three must match the field list; each view is assigned once to
   * its final field.
   */
  public MyCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAmount, TextView couponTitle, TextView couponCondition, TextView couponValidity,
      LinearLayout couponLayout, TextView couponStatus, TextView couponDate, TextView couponTip,
      TextView couponUse, View couponDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAmount = couponAmount;
    this.couponTitle = couponTitle;
    this.couponCondition = couponCondition;
    this.couponValidity = couponValidity;
    this.couponLayout = couponLayout;
    this.couponStatus = couponStatus;
    this.couponDate = couponDate;
    this.couponTip = couponTip;
    this.couponUse = couponUse;
    this.couponDivider = couponDivider;
  }

  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyCouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is inflated without a parent, so it gets
    // no layout parameters from one until it is added somewhere.
    return (MyCouponItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_coupon, null, false, bindingComponent);
  }

  @Deprecated
  public static MyCouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyCouponItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_my_coupon);
  }
}
