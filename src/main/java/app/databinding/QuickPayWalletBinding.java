/*
 * Holds four views of R.layout.activity_quick_pay_wallet as final fields: two SimpleButtons, an
 * EditText and a FraToolBar. It supplies static factories that inflate the layout or bind an
 * existing tree built from it. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class QuickPayWalletBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton confirmButton;

  @NonNull
  public final SimpleButton cancelButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The two SimpleButton parameters come first and share a type, so swapping confirmButton and
   * cancelButton compiles yet crosses the two fields.
   */
  public QuickPayWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton confirmButton, SimpleButton cancelButton, EditText amountInput,
      FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.amountInput = amountInput;
    this.toolBar = toolBar;
  }

  @NonNull
  public static QuickPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the returned root has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static QuickPayWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_pay_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuickPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is fixed to null and attachToRoot to false, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_pay_wallet, null, false, bindingComponent);
  }

  @Deprecated
  public static QuickPayWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library finds for this view and layout
    // id is not a QuickPayWalletBinding.
    return (QuickPayWalletBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_quick_pay_wallet);
  }
}
