/*
 * Gives typed access to the bill RecyclerView, its enclosing LinearLayout, the tool bar and a
 * total TextView from the activity_life_payment_pay_histroy_bill_list layout. inflate builds a new
 * view tree from that layout, and bind wraps an existing one. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking overloads call
 * ViewDataBinding and cast its result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class PayHistoryBillListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView totalText;

  /**
   * listLayout comes before billList in the parameter list, although the fields are declared in
   * the reverse order. Callers must follow the parameter order, not the field order.
   */
  public PayHistoryBillListBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout listLayout, RecyclerView billList, FraToolBar toolBar, TextView totalText) {
    super(bindingComponent, root, localFieldCount);
    this.listLayout = listLayout;
    this.billList = billList;
    this.toolBar = toolBar;
    this.totalText = totalText;
  }

  @NonNull
  public static PayHistoryBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PayHistoryBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayHistoryBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PayHistoryBillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy_bill_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayHistoryBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayHistoryBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the layout params of the
    // layout's root element are not applied.
    return (PayHistoryBillListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy_bill_list, null, false, bindingComponent);
  }

  @Deprecated
  public static PayHistoryBillListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id, so a view from another layout
    // makes the cast fail.
    return (PayHistoryBillListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_life_payment_pay_histroy_bill_list);
  }
}
