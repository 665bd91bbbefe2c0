/*
 * Gives typed access to the views of the activity_car_recharge_record_list layout: a
 * MagicIndicator, a FraToolBar and a ViewPager, each held as a final field. The class is abstract,
 * so callers get an instance only through the static inflate and bind methods. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.activity_car_recharge_record_list to ViewDataBinding,
 * which inflates or binds the view tree, and cast the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;

public abstract class CarRechargeRecordListBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The superclass takes the component, root view and local field count first; the three view
     * references are then stored, and being final they point at the same views for the whole life
     * of the binding.
     */
    public CarRechargeRecordListBinding(Object bindingComponent, View root, int localFieldCount
        , MagicIndicator magicIndicator
        , FraToolBar toolBar
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CarRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so callers that never registered one still get a
        // binding; with attachToRoot true the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CarRechargeRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CarRechargeRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_recharge_record_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CarRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarRechargeRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root belongs to no container and no
        // parent layout parameters are applied to it.
        return (CarRechargeRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_recharge_record_list, null, false, bindingComponent);
    }

    @Deprecated
    public static CarRechargeRecordListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that already exists instead of inflating a new one; the layout id
        // tells ViewDataBinding which layout that view is expected to come from.
        return (CarRechargeRecordListBinding)bind(bindingComponent, view, R.layout.activity_car_recharge_record_list);
    }
}
