/*
 * Wraps the views of the R.layout.item_service_order_refund_after_details_product layout so code
 * can reach an icon and three text views by field. It builds that wrapper either by inflating the
 * layout or by binding a view that already exists. Overloads with no component argument hand
 * DataBindingUtil.getDefaultComponent() to the counterpart that takes one. Those counterparts are
 * all marked deprecated and pass the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.syvivia.proprietor.R;

public abstract class RefundProductItemBinding extends ViewDataBinding {

    /**
     * Set once from the constructor arguments; being final, they cannot be swapped after
     * construction.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    public RefundProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @NonNull
    public static RefundProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component, the same as the
        // other overloads that take no
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefundProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefundProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Unlike the two-argument form, this passes the caller's root and attach flag through, so
        // the view can join a parent at once.
        return (RefundProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_after_details_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefundProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attach leave the inflated view without a parent, so the caller must
        // add binding.getRoot() to a container itself.
        return (RefundProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_order_refund_after_details_product, null, false, bindingComponent);
    }

    @Deprecated
    public static RefundProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding creates for the view.
        return (RefundProductItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_service_order_refund_after_details_product);
    }
}
