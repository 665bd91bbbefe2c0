/*
 * Binds the item_integral_exchange_record layout, keeping an ImageView, a LinearLayout and four
 * TextViews as final fields. Instances are obtained through the static inflate and bind methods,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast
 * to this class. The overloads lacking a component route through the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class IntegralExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  /**
   * The four TextView parameters share one type, so their order alone decides which field receives
   * which view.
   */
  public IntegralExchangeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText,
      TextView subtitleText, TextView valueText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @NonNull
  public static IntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component reaches inflateInternal through a single place, the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IntegralExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root as well as
    // bound.
    return (IntegralExchangeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row carries no parent layout params until a container adds it.
    return (IntegralExchangeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_exchange_record, null, false, component);
  }

  @Deprecated
  public static IntegralExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralExchangeRecordBinding)bind(component, view, R.layout.item_integral_exchange_record);
  }
}
