/*
 * Binds the activity_lifepay_order_details layout to seventeen final view fields: a CardView,
 * three LinearLayouts, a FraToolBar and twelve TextViews. Callers get instances from the static
 * factories, which inflate the layout or bind an existing view and then cast the ViewDataBinding
 * result to this type. The component-free overloads pass through to deprecated ones that take an
 * explicit component. Only those deprecated overloads use the layout id.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

public abstract class LifepayOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView productPriceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView contactNameText;
    @NonNull
    public final TextView contactPhoneText;

    /**
     * With twelve TextView parameters in a row, argument order alone decides which field gets
     * which view. For example, swapping the fourth and fifth TextView arguments would put the
     * product name view in productPriceText and the product price view in productNameText.
     */
    public LifepayOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , FraToolBar toolBar
            , TextView orderNumberText
            , TextView orderTimeText
            , TextView payTypeText
            , TextView productNameText
            , TextView productPriceText
            , TextView quantityText
            , TextView totalPriceText
            , TextView discountText
            , TextView payAmountText
            , TextView orderStatusText
            , TextView contactNameText
            , TextView contactPhoneText
    ) {
        // The super call stores the component and root in ViewDataBinding before any field is set.
        // It also passes localFieldCount, the number of observable fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.toolBar = toolBar;
        this.orderNumberText = orderNumberText;
        this.orderTimeText = orderTimeText;
        this.payTypeText = payTypeText;
        this.productNameText = productNameText;
        this.productPriceText = productPriceText;
        this.quantityText = quantityText;
        this.totalPriceText = totalPriceText;
        this.discountText = discountText;
        this.payAmountText = payAmountText;
        this.orderStatusText = orderStatusText;
        this.contactNameText = contactNameText;
        this.contactPhoneText = contactPhoneText;
    }

    @NonNull
    public static LifepayOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Skips inflation and attaches to a view already built from activity_lifepay_order_details.
     */
    public static LifepayOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R is not imported in this file, so the layout id is written with its full package. Every
        // factory below uses the same id.
        return (LifepayOrderDetailsBinding) inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_order_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached by way of the two-argument overload.
     */
    @NonNull
    public static LifepayOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return (LifepayOrderDetailsBinding) inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_order_details, null, false, bindingComponent);
    }

    @Deprecated
    public static LifepayOrderDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds with the same fully qualified layout id. The cast to this class throws
        // ClassCastException if the returned binding is of another type.
        return (LifepayOrderDetailsBinding)bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_lifepay_order_details);
    }
}
