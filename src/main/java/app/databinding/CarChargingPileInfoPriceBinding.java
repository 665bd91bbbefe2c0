/*
 * Holds typed references to a label TextView, a value TextView and a divider View from the
 * item_car_charging_pile_info_price layout. Callers get an instance only through the static bind
 * and inflate methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those do the
 * work through the ViewDataBinding base class and cast the result to this abstract type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * 车桩详情- 充电单价 item
 */
public abstract class CarChargingPileInfoPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView valueView;

    /**
     * The views arrive in the order label, value, divider, which differs from the field order
     * above, and they are assigned by position. Swapping the two TextView arguments would still
     * compile but would put each text into the other view.
     */
    public CarChargingPileInfoPriceBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelView,
            TextView valueView,
            View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    public static CarChargingPileInfoPriceBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() is read on every call, so it yields null unless a
        // component was set through DataBindingUtil.setDefaultComponent beforehand.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarChargingPileInfoPriceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CarChargingPileInfoPriceBinding) bind(bindingComponent, view,
                R.layout.item_car_charging_pile_info_price);
    }

    @Deprecated
    @NonNull
    public static CarChargingPileInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root has no parent. As
        // with any LayoutInflater call without a parent, the layout_ attributes on the layout's
        // root element are not resolved.
        return (CarChargingPileInfoPriceBinding) inflateInternal(inflater,
                R.layout.item_car_charging_pile_info_price, null, false,
                bindingComponent);
    }

    @NonNull
    public static CarChargingPileInfoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarChargingPileInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarChargingPileInfoPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarChargingPileInfoPriceBinding) inflateInternal(inflater,
                R.layout.item_car_charging_pile_info_price, root, attachToRoot,
                bindingComponent);
    }
}
