/*
 * Wraps the R.layout.dialog_rechargewallet layout, whose exposed views are one Button and one
 * ImageView, as a data-binding object. Since the layout is meant for a dialog, the overloads
 * without a parent are the usual way in: they inflate a detached hierarchy that the caller hands
 * to the dialog. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil.getDefaultComponent() unless a component is passed.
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

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class RechargeWalletDialogBinding extends ViewDataBinding {
  
    @NonNull
    public final Button button;
  
    @NonNull
    public final ImageView imageView;

  /**
   * Keeps the two views passed in by the library in final fields; neither is reassigned after
   * construction.
   */
  public RechargeWalletDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
  }

  /**
   * When root is not null it supplies layout params. With attachToRoot true the inflated hierarchy
   * is also added to it.
   */
  @NonNull
  public static RechargeWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works only on a view already inflated from R.layout.dialog_rechargewallet, because binding is
   * done against that layout id.
   */
  public static RechargeWalletDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RechargeWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (RechargeWalletDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rechargewallet, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static RechargeWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RechargeWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, with no parent layout
    // params, ready to become a dialog's content.
    return (RechargeWalletDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rechargewallet, null, false, _bindingComponent);
  }
  @Deprecated
  public static RechargeWalletDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (RechargeWalletDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_rechargewallet);
  }
}
