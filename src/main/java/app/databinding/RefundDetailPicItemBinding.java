/*
 * Wraps the refund detail picture item layout, whose only exposed view is a single ImageView.
 * Instances come from inflating that layout or binding a view already inflated from it. Each
 * public overload without a component argument uses DataBindingUtil's default component and
 * forwards to the deprecated overload that calls ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class RefundDetailPicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  /**
   * The one view is stored in a final field, so the binding always refers to the same image view.
   */
  public RefundDetailPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  @NonNull
  public static RefundDetailPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for an existing view rather than inflating a new one.
   */
  public static RefundDetailPicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundDetailPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RefundDetailPicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_after_detail_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RefundDetailPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundDetailPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with no root and attachToRoot false returns a detached view that has no parent
    // layout parameters until a container adds it.
    return (RefundDetailPicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_after_detail_pic, null, false, bindingComponent);
  }

  @Deprecated
  public static RefundDetailPicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RefundDetailPicItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_refund_after_detail_pic);
  }
}
