/*
 * Binds the item_chargingpile_price layout: a LinearLayout and two TextViews. Instances come from
 * the static inflate and bind overloads. The component-free overloads supply DataBindingUtil's
 * default component, and the rest inflate or bind through ViewDataBinding with this layout id and
 * cast the result. All three view fields are final and are set once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class ItemChargingpilePriceBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPriceItem;
    @NonNull
    public final TextView tvChargeAmount;
    @NonNull
    public final TextView tvGivingAmount;
    /**
     * The parameter names differ from the fields they fill, and only position links them.
     * container goes to layoutPriceItem, priceText to tvChargeAmount, and unitText to
     * tvGivingAmount.
     */
    public ItemChargingpilePriceBinding(Object bindingComponent, View root_, int localFieldCount
        , LinearLayout container, TextView priceText, TextView unitText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutPriceItem = container;
        this.tvChargeAmount = priceText;
        this.tvGivingAmount = unitText;
    }
    /**
     * With a non-null root, the layout takes that root's layout parameters and is added to it only
     * if attachToRoot is true.
     */
    @NonNull
    public static ItemChargingpilePriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, through the two-argument overload.
     */
    @NonNull
    public static ItemChargingpilePriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated item_chargingpile_price view with the default component.
     */
    public static ItemChargingpilePriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The common end point of root-taking inflation. The cast fails with ClassCastException if the
     * returned binding is of another class.
     */
    @Deprecated
    @NonNull
    public static ItemChargingpilePriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChargingpilePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_price, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemChargingpilePriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemChargingpilePriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_price, null, false, bindingComponent);
    }
    /**
     * Looks up the binding for the given view under this layout id and narrows it.
     */
    @Deprecated
    public static ItemChargingpilePriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemChargingpilePriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chargingpile_price);
    }
}
