/*
 * Holds the image, name and points views of the integral goods item layout as final typed fields
 * for an adapter or other caller to fill. Instances are made by inflating that layout or by
 * binding a view already inflated from it. The short overloads delegate to the deprecated ones
 * with DataBindingUtil's default component, so every route shares one ViewDataBinding call per
 * operation.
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

public abstract class IntegralGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPoints;

  /**
   * The views are set once here and never reassigned, so a binding keeps pointing at the same
   * three views for its whole life.
   */
  public IntegralGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImage, TextView goodsName, TextView goodsPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPoints = goodsPoints;
  }

  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IntegralGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the binding ViewDataBinding creates for this layout extends this
    // class; otherwise it throws ClassCastException.
    return (IntegralGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (IntegralGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_goods, null, false, bindingComponent);
  }

  @Deprecated
  public static IntegralGoodsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IntegralGoodsItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_integral_goods);
  }
}
