/*
 * Gives typed access to the nine views of the item_lift_payment_pay_history layout: an icon, a
 * LinearLayout container and seven text views. Each factory resolves to one of two calls:
 * ViewDataBinding.inflateInternal, which creates the views from the layout, or
 * ViewDataBinding.bind, which wraps a view hierarchy that already exists. The one- and
 * three-argument inflateBinding overloads and the one-argument bindView supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component explicitly.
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

public abstract class LiftPaymentPayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The container is typed as a LinearLayout, so code that adds or arranges children relies on
   * that layout class.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView actionText;

  /**
   * Parameters are assigned to fields by position, so their order must follow the field list;
   * swapping two TextView arguments would still compile but would point each field at the other
   * view.
   */
  public LiftPaymentPayHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout container, TextView nameText,
      TextView dateText, TextView amountText, TextView statusText, TextView remarkText,
      TextView payTypeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.payTypeText = payTypeText;
    this.actionText = actionText;
  }

  @NonNull
  public static LiftPaymentPayHistoryBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiftPaymentPayHistoryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftPaymentPayHistoryBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used in all three deprecated factories, so renaming the layout means
    // changing each of them.
    return ViewDataBinding.<LiftPaymentPayHistoryBinding>inflateInternal(inflater, R.layout.item_lift_payment_pay_history, root, attachToRoot, component);
  }

  @NonNull
  public static LiftPaymentPayHistoryBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false; use the three-argument form when the view should take layout parameters from a
    // parent.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftPaymentPayHistoryBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiftPaymentPayHistoryBinding>inflateInternal(inflater, R.layout.item_lift_payment_pay_history, null, false, component);
  }

  @Deprecated
  public static LiftPaymentPayHistoryBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from item_lift_payment_pay_history; a view from
    // another layout would not yield this binding type.
    return (LiftPaymentPayHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_lift_payment_pay_history);
  }
}
