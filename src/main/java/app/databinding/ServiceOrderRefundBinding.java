/*
 * Exposes five views of R.layout.activity_service_order_refund_choose_product as final fields: a
 * CheckBox, a RecyclerView, a RelativeLayout, a FraToolBar and a TextView. Static inflate
 * overloads produce a binding through ViewDataBinding.inflateInternal, and bind overloads map an
 * existing view through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class ServiceOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView hintText;

  public ServiceOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllBox, RecyclerView productList, RelativeLayout bottomPanel,
      FraToolBar toolBar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllBox = selectAllBox;
    this.productList = productList;
    this.bottomPanel = bottomPanel;
    this.toolBar = toolBar;
    this.hintText = hintText;
  }

  @NonNull
  public static ServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the inflated root comes back without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order_refund_choose_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root view gets no parent layout parameters and the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_order_refund_choose_product, null, false, bindingComponent);
  }

  @Deprecated
  public static ServiceOrderRefundBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view and layout id.
    return (ServiceOrderRefundBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_service_order_refund_choose_product);
  }
}
