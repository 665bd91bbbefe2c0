/*
 * Binds the product row layout item_service_order_details_product, giving final fields for its
 * name, image, price, quantity, total and status views. The public overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only those
 * deprecated overloads call ViewDataBinding to inflate or bind with the layout id, and the result
 * is cast to this type.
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

import android.databinding.DataBindingUtil;

public abstract class ServiceOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  /**
   * quantityText and totalText are separate views; nothing in this class computes a total from
   * price and quantity.
   */
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView statusText;

  /**
   * Assignment follows parameter order, so the six views map one to one onto the fields; the base
   * class first receives the component, root and local field count.
   */
  public ServiceOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView productImage, TextView priceText, TextView quantityText,
      TextView totalText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.productImage = productImage;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.statusText = statusText;
  }

  /**
   * Uses the default component from DataBindingUtil. For list rows, pass the parent with
   * attachToRoot
   * false so layout params apply.
   */
  @NonNull
  public static ServiceOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceOrderProductBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflater adds the row to root. A RecyclerView adapter passing
    // true would then hit IllegalStateException when the list attaches the row itself.
    return (ServiceOrderProductBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_service_order_details_product, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's root layout params are not resolved, so the width and height set
    // on the layout's root element are not applied.
    return (ServiceOrderProductBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_service_order_details_product, null, false, component);
  }

  @Deprecated
  public static ServiceOrderProductBinding bindView(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view that already exists rather than inflating one.
    return (ServiceOrderProductBinding)android.databinding.ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.item_service_order_details_product);
  }
}
