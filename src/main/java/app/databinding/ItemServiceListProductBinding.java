/*
 * Holds typed references to the product image and the title, price, count and detail text views of
 * the product list item layout, and creates bindings for that layout. Each inflate or bind
 * overload without a binding component fills in DataBindingUtil's default component and forwards
 * to the matching overload that takes one. That overload hands the layout resource to
 * ViewDataBinding. The class is abstract, so callers get instances from these static methods.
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

public abstract class ItemServiceListProductBinding
        extends ViewDataBinding {

    
    @NonNull
    public final ImageView productImage;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView priceText;
    
    @NonNull
    public final TextView countText;
    
    @NonNull
    public final TextView detailText;
    
    /**
     * The views are stored once in final fields, so each reference stays fixed for the life of the
     * binding; the first three arguments go straight to the superclass.
     */
    public ItemServiceListProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, TextView titleText, TextView priceText, TextView countText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.detailText = detailText;
    }

    @NonNull
    public static ItemServiceListProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceListProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToParent false gives a detached root view, which the caller
        // must add to a view hierarchy itself.
        return ViewDataBinding.<ItemServiceListProductBinding>inflateInternal(inflater, R.layout.item_service_list__product_list, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemServiceListProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _parent, boolean attachToParent) {
        // The caller's own parent and attach flag pass through unchanged; only the binding
        // component is filled in.
        return inflate(inflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServiceListProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemServiceListProductBinding>inflateInternal(inflater, R.layout.item_service_list__product_list, _parent, attachToParent, _bindingComponent);
    }
    public static ItemServiceListProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemServiceListProductBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds to a view that already exists rather than inflating a new one; the cast assumes
        // the view came from this item layout.
        return (ItemServiceListProductBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_service_list__product_list);
    }
}
