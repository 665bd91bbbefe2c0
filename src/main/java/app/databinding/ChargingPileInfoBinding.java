/*
 * Exposes the activity_charging_pile_info layout as eight final fields: a SimpleButton, a
 * FraToolBar and six TextViews. Static factories either inflate a new tree through
 * ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding's
 * three-argument bind, both using the same layout id. The shorter overloads fill in the default
 * component and, for the one-argument inflate, a null parent.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

/**
 * Abstract; the library supplies the concrete subclass matched to this layout.
 */
public abstract class ChargingPileInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton confirmButton;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView infoLabelOne;

  @NonNull
  public final TextView infoLabelTwo;

  @NonNull
  public final TextView infoLabelThree;

  @NonNull
  public final TextView infoLabelFour;

  @NonNull
  public final TextView infoLabelFive;

  @NonNull
  public final TextView infoLabelSix;

  /**
   * The six labels share the TextView type, so the compiler cannot catch a swapped argument; order
   * One to Six must match the field order.
   */
  public ChargingPileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton confirmButton, FraToolBar toolBar, TextView infoLabelOne, TextView infoLabelTwo,
      TextView infoLabelThree, TextView infoLabelFour, TextView infoLabelFive,
      TextView infoLabelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toolBar = toolBar;
    this.infoLabelOne = infoLabelOne;
    this.infoLabelTwo = infoLabelTwo;
    this.infoLabelThree = infoLabelThree;
    this.infoLabelFour = infoLabelFour;
    this.infoLabelFive = infoLabelFive;
    this.infoLabelSix = infoLabelSix;
  }

  @NonNull
  public static ChargingPileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChargingPileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingPileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout params for the new view. For example, inflate(inflater,
    // parent, false) sizes the view for parent but leaves adding it to the caller, while passing
    // true adds it to parent immediately.
    return ViewDataBinding.<ChargingPileInfoBinding>inflateInternal(inflater, R.layout.activity_charging_pile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChargingPileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingPileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the returned
    // root view has no parent.
    return ViewDataBinding.<ChargingPileInfoBinding>inflateInternal(inflater, R.layout.activity_charging_pile_info, null, false, component);
  }

  @Deprecated
  public static ChargingPileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargingPileInfoBinding)bind(component, view, R.layout.activity_charging_pile_info);
  }
}
