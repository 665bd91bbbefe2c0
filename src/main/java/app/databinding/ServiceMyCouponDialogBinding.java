/*
 * Binds the dialog_service_my_coupon layout, exposing a button, a close image and a text view, and
 * offers static inflate and bindView entry points. The component-less overloads use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding with the layout id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

public abstract class ServiceMyCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button useButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView couponText;

  /**
   * Stores the three views as passed. Nothing else is set up, so callers handle clicks on
   * useButton and closeImage.
   */
  public ServiceMyCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button useButton, ImageView closeImage, TextView couponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useButton = useButton;
    this.closeImage = closeImage;
    this.couponText = couponText;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the view is added
   * to
   * root.
   */
  @NonNull
  public static ServiceMyCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceMyCouponDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceMyCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this class; a mismatch with the layout's binding
    // throws ClassCastException.
    return (ServiceMyCouponDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.dialog_service_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceMyCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceMyCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the dialog content comes back detached. The one-argument inflate reaches
    // this overload through the default component.
    return (ServiceMyCouponDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.dialog_service_my_coupon, null, false, component);
  }

  @Deprecated
  public static ServiceMyCouponDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one.
    return (ServiceMyCouponDialogBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.dialog_service_my_coupon);
  }
}
