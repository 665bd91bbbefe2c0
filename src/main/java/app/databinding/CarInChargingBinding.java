/*
 * Gives typed access to the widgets of the activity_car_in_charging layout through final fields
 * set once in the constructor. An instance comes from inflate, which builds a new view tree from
 * that layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads, which call ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class CarInChargingBinding extends ViewDataBinding {

  @NonNull
  public final SimpleButton actionButton;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments are matched by position. imageView is taken before actionButton even though its
   * field is declared last, so passing views in field order would assign the wrong widgets. The
   * first three arguments go to ViewDataBinding unchanged.
   */
  public CarInChargingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, SimpleButton actionButton, 
      FraToolBar toolBar, TextView titleText, TextView infoText, TextView priceText,
      TextView dateText, TextView statusText, TextView remarkText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.infoText = infoText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }

  @NonNull
  public static CarInChargingBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CarInChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarInChargingBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout id is this type or a subclass of
    // it. Otherwise it throws ClassCastException.
    return (CarInChargingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_in_charging, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CarInChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarInChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return (CarInChargingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_in_charging, null, false, bindingComponent);
  }

  @Deprecated
  public static CarInChargingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CarInChargingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_car_in_charging);
  }
}
