/*
 * Typed view holder for the activity_life_payment_recharge_list layout, exposing a LinearLayout, a
 * TwinklingRefreshLayout, a RecyclerView and the app's FraToolBar. The constructor stores each
 * view once, and the static overloads are how instances are obtained. The inflate overloads funnel
 * into inflateInternal and the bind overloads into the inherited bind, both with
 * R.layout.activity_life_payment_recharge_list. The variants without a component add
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class LifePaymentRechargeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * The four view arguments are stored in the order given and are not checked for null.
     */
    public LifePaymentRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static LifePaymentRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide DataBindingUtil.getDefaultComponent() so binding adapters resolve the
        // same way as
        // the deprecated overload given an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePaymentRechargeListBinding bind(@NonNull View view) {
        // Attaches to an existing tree, typically an activity's content view inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LifePaymentRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id named here is the only source of the tree that the four fields point into.
        return inflateInternal(inflater, R.layout.activity_life_payment_recharge_list, root, attachToRoot, component);
    }

    @Deprecated
    public static LifePaymentRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Putting component first selects ViewDataBinding's three-argument bind. The cast throws
        // ClassCastException if the returned binding is of another class.
        return (LifePaymentRechargeListBinding) bind(component, view, com.syvivia.proprietor.R.layout.activity_life_payment_recharge_list);
    }

    @NonNull
    public static LifePaymentRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, which suits setting the returned root as an
        // activity's content view.
        return inflateInternal(inflater, R.layout.activity_life_payment_recharge_list, null, false, component);
    }

}
