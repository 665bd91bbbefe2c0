/*
 * Provides typed access to the item_service_list_refund_product_list layout: one image and four
 * text views. The static methods either inflate that layout or attach a binding to a view already
 * inflated from it. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to a deprecated overload, where ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind does the actual work using this layout's id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ServiceListRefundProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * The constructor arguments are matched to fields by position, not by type; passing priceText
   * and countText in swapped order would compile but show each value in the other view.
   */
  public ServiceListRefundProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView nameText, TextView priceText,
      TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @NonNull
  public static ServiceListRefundProductListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, keeping root and attachToRoot; if attachToRoot is
    // true, root must not be null.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceListRefundProductListBinding bindView(@NonNull View view) {
    // Uses the default component, so this gives the same result as calling the deprecated
    // two-argument bindView with DataBindingUtil.getDefaultComponent().
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceListRefundProductListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceListRefundProductListBinding>inflateInternal(inflater, R.layout.item_service_list_refund_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceListRefundProductListBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added to a
    // container.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceListRefundProductListBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceListRefundProductListBinding>inflateInternal(inflater, R.layout.item_service_list_refund_product_list, null, false, component);
  }

  @Deprecated
  public static ServiceListRefundProductListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // item_service_list_refund_product_list.
    return (ServiceListRefundProductListBinding) ViewDataBinding.bind(component, view, R.layout.item_service_list_refund_product_list);
  }
}
