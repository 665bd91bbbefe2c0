/*
 * Binds the activity_wallet_rechargesuccess layout and exposes two of its views, a Button and a
 * FraToolBar. The inflate and bind overloads without a component argument pass the default
 * component on. The deprecated overloads hand the layout id to ViewDataBinding.inflateInternal or
 * to ViewDataBinding's three-argument bind.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

/**
 * Abstract; the data binding library creates the concrete subclass.
 */
public abstract class WalletRechargeSuccessBinding extends ViewDataBinding {
  /**
   * A plain android.widget.Button here, whereas the other screens' confirm and action buttons are
   * SimpleButton.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The two views are stored once each in final fields after super records the root.
   */
  public WalletRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toolBar = toolBar;
  }

  @NonNull
  public static WalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WalletRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For example, inflate(inflater, parent, false) resolves layout params against parent without
    // adding the view to it.
    return ViewDataBinding.<WalletRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_wallet_rechargesuccess, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view starts detached.
    return ViewDataBinding.<WalletRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_wallet_rechargesuccess, null, false, component);
  }

  @Deprecated
  public static WalletRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_wallet_rechargesuccess tree.
    return (WalletRechargeSuccessBinding)bind(component, view, R.layout.activity_wallet_rechargesuccess);
  }
}
