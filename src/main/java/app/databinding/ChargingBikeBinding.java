/*
 * Gives typed, non-null access to ten views of the activity_charging_bike layout: two
 * SimpleButtons, two RelativeLayouts, three SimpleGroupViews, the FraToolBar and two TextViews. A
 * caller gets an instance through inflate, which builds the view tree, or through bind, which
 * wraps a tree that already exists. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component. Every field is final
 * and assigned once in the constructor, so the references stay fixed for the life of the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class ChargingBikeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton confirmButton;

  @NonNull
  public final SimpleButton cancelButton;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final SimpleGroupView firstGroupView;

  @NonNull
  public final SimpleGroupView secondGroupView;

  @NonNull
  public final SimpleGroupView thirdGroupView;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The view arguments are stored one-to-one in the order received. Swapping two arguments of the
   * same type, such as the SimpleGroupViews, still compiles but exposes the wrong views under
   * these names.
   */
  public ChargingBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton confirmButton, SimpleButton cancelButton, RelativeLayout firstLayout,
      RelativeLayout secondLayout, SimpleGroupView firstGroupView,
      SimpleGroupView secondGroupView, SimpleGroupView thirdGroupView, FraToolBar toolBar,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstGroupView = firstGroupView;
    this.secondGroupView = secondGroupView;
    this.thirdGroupView = thirdGroupView;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ChargingBikeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on by the overload below tells ViewDataBinding which layout the view is
   * expected to come from.
   */
  public static ChargingBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingBikeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChargingBikeBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_charging_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ChargingBikeBinding inflate(@NonNull LayoutInflater inflater1) {
    return inflate(inflater1, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingBikeBinding inflate(@NonNull LayoutInflater inflater1,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy, for example through setContentView.
    return (ChargingBikeBinding)ViewDataBinding.inflateInternal(inflater1, R.layout.activity_charging_bike, null, false, component);
  }

  @Deprecated
  public static ChargingBikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargingBikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_charging_bike);
  }
}
