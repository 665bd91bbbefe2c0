/*
 * Wraps the item_service_refund_list_adapter layout, exposing six TextViews, a RecyclerView and a
 * divider View as final fields. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view through ViewDataBinding.bind.
 * Both use that layout id and a cast to this class, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ServiceRefundListBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * A RecyclerView sits among the text fields, so this layout holds a list of its own, and nothing
   * in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final View dividerView;

  /**
   * The parameter order, not the names, decides which view lands in which field, and because the
   * six TextViews share a type, a reordering would still compile.
   */
  public ServiceRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, RecyclerView recyclerView, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ServiceRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceRefundListBinding bind(@NonNull View view) {
    // Wraps an already inflated item_service_refund_list_adapter view instead of creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServiceRefundListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_refund_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached.
    return (ServiceRefundListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_refund_list_adapter, null, false, component);
  }

  @Deprecated
  public static ServiceRefundListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceRefundListBinding)bind(component, view, R.layout.item_service_refund_list_adapter);
  }
}
