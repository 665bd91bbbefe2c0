/*
 * Holds typed references to the widgets of the activity_my_wallet layout: a LinearLayout
 * container, six SimpleGroupView items, the tool bar and a balance TextView, all final and set
 * once. inflate builds a new view tree from the layout, while bind wraps one that already exists.
 * Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and forward, leaving
 * the component-taking overloads as the only callers of ViewDataBinding.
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

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;

public abstract class MyWalletBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleGroupView balanceItem;

  @NonNull
  public final SimpleGroupView rechargeItem;

  @NonNull
  public final SimpleGroupView withdrawItem;

  @NonNull
  public final SimpleGroupView cardItem;

  @NonNull
  public final SimpleGroupView bankItem;

  @NonNull
  public final SimpleGroupView couponItem;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView balanceText;

  /**
   * The six SimpleGroupView parameters share one type, so their order (balance, recharge,
   * withdraw, card, bank, coupon) is enforced only by position, and a swap compiles but binds the
   * wrong item. The first three arguments go to ViewDataBinding unchanged.
   */
  public MyWalletBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, SimpleGroupView balanceItem, SimpleGroupView rechargeItem,
      SimpleGroupView withdrawItem, SimpleGroupView cardItem, SimpleGroupView bankItem,
      SimpleGroupView couponItem, FraToolBar toolBar, TextView balanceText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.balanceItem = balanceItem;
    this.rechargeItem = rechargeItem;
    this.withdrawItem = withdrawItem;
    this.cardItem = cardItem;
    this.bankItem = bankItem;
    this.couponItem = couponItem;
    this.toolBar = toolBar;
    this.balanceText = balanceText;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated tree to
    // root. When attachToRoot is false, root only supplies layout params for the inflated root.
    return (MyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_wallet, null, false, bindingComponent);
  }

  @Deprecated
  public static MyWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if the view was inflated from activity_my_wallet, so that
    // ViewDataBinding.bind produces this class.
    return (MyWalletBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_wallet);
  }
}
