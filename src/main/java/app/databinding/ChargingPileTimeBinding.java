/*
 * Wraps the item_chargingpile_time layout and exposes its one AppCompatCheckBox as cbTime. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ChargingPileTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTime;

  /**
   * The parameter is named checkBox but is stored in cbTime, and the view must already be resolved
   * from the root, because the field is final and is set nowhere else.
   */
  public ChargingPileTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTime = checkBox;
  }

  @NonNull
  public static ChargingPileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChargingPileTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingPileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies layout params for the
    // inflated view without adding it as a child.
    return (ChargingPileTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_time, root, attachToRoot, component);
  }

  @NonNull
  public static ChargingPileTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingPileTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChargingPileTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_time, null, false, component);
  }

  @Deprecated
  public static ChargingPileTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargingPileTimeBinding)bind(component, view, R.layout.item_chargingpile_time);
  }
}
