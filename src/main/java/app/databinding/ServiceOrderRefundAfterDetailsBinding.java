/*
 * Exposes fourteen views of the activity_service_order_refund_after_details layout as final
 * fields: a LinearLayout, two RecyclerViews, a FraToolBar and ten TextViews. New trees are
 * inflated through ViewDataBinding.inflateInternal, and existing roots are wrapped through
 * ViewDataBinding's three-argument bind, each with this layout id. Overloads without a component
 * argument hand the default component to the deprecated overloads that do the work.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

/**
 * Abstract; callers receive the library's concrete subclass for this layout.
 */
public abstract class ServiceOrderRefundAfterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView noteText;

  /**
   * itemList and imageList are both RecyclerView, and the ten text fields from orderIdText to
   * noteText are all TextView. The argument order must match the field order, because the compiler
   * cannot tell two views of the same type apart.
   */
  public ServiceOrderRefundAfterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, RecyclerView itemList,
      RecyclerView imageList, FraToolBar toolBar, TextView orderIdText, TextView statusText,
      TextView amountText, TextView reasonText, TextView timeText, TextView contactText,
      TextView addressText, TextView phoneText, TextView remarkText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.itemList = itemList;
    this.imageList = imageList;
    this.toolBar = toolBar;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.contactText = contactText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.noteText = noteText;
  }

  @NonNull
  public static ServiceOrderRefundAfterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceOrderRefundAfterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderRefundAfterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<ServiceOrderRefundAfterDetailsBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderRefundAfterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderRefundAfterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with null and false, so the returned root has no
    // parent.
    return ViewDataBinding.<ServiceOrderRefundAfterDetailsBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details, null, false, component);
  }

  @Deprecated
  public static ServiceOrderRefundAfterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, not a call back into this
    // overload; the cast holds only when view is the root of this layout.
    return (ServiceOrderRefundAfterDetailsBinding)bind(component, view, com.syvivia.proprietor.R.layout.activity_service_order_refund_after_details);
  }
}
