/*
 * Gives typed access to the three views of fragment_car_recharge_record: an outer LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView. Instances come only from the static methods. Each
 * overload without a component passes DataBindingUtil's default one on to the overload that takes
 * one. Those inflate or bind the layout through ViewDataBinding and cast the result. The view
 * fields are final and are assigned only in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class FragmentCarRechargeRecordBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Hands the component, the root view and the local field count to the base class first, then
     * stores the three views in the order given.
     */
    public FragmentCarRechargeRecordBinding(Object bindingComponent, View root_, int localFieldCount
        , LinearLayout contentLayout, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * A root, when given, supplies layout parameters. The inflated view joins that root only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCarRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached view, with a null root and attach set to false, through the component
     * overload.
     */
    @NonNull
    public static FragmentCarRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing fragment_car_recharge_record view using the default component.
     */
    public static FragmentCarRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The shared end point for root-taking inflation. If a binding of another class comes back,
     * the cast throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static FragmentCarRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCarRechargeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_recharge_record, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentCarRechargeRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCarRechargeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_recharge_record, null, false, bindingComponent);
    }
    /**
     * Resolves the binding through ViewDataBinding for this layout id, then narrows it to this
     * class.
     */
    @Deprecated
    public static FragmentCarRechargeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCarRechargeRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_car_recharge_record);
    }
}
