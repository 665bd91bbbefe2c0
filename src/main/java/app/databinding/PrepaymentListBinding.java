/*
 * Gives typed access to the item_prepayment_list layout through one ImageView and six TextView
 * fields, all final and set by the constructor. The static inflate methods create the views by
 * calling ViewDataBinding.inflateInternal with that layout id, while bind wraps an existing view
 * through ViewDataBinding.bind. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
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

public abstract class PrepaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView remarkText;

  /**
   * Six TextView parameters arrive in a row, so a change in their order here or at the call site
   * would silently store views in the wrong fields.
   */
  public PrepaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView dateText, TextView amountText,
      TextView statusText, TextView detailText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.remarkText = remarkText;
  }

  @NonNull
  public static PrepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrepaymentListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_prepayment_list without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException here means the binding produced for item_prepayment_list is not a
    // PrepaymentListBinding.
    return (PrepaymentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prepayment_list, root, attachToRoot, component);
  }

  @NonNull
  public static PrepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the row to a container.
    return (PrepaymentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_prepayment_list, null, false, component);
  }

  @Deprecated
  public static PrepaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrepaymentListBinding)bind(component, view, R.layout.item_prepayment_list);
  }
}
