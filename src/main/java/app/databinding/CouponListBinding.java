/*
 * Binds the three views of the fragment_recyclerview_coupon layout, a LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView, to final fields, and supplies inflate and bind
 * factories for that layout. Factories without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * the base class with R.layout.fragment_recyclerview_coupon and cast the result.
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
import android.databinding.DataBindingUtil;

/**
 * Binding for the fragment_recyclerview_coupon layout.
 */
public abstract class CouponListBinding extends ViewDataBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TwinklingRefreshLayout refreshLayout;
    @NonNull public final RecyclerView couponList;

    /**
     * localFieldCount and bindingComponent pass straight through to ViewDataBinding; only the
     * three views are kept here.
     */
    public CouponListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TwinklingRefreshLayout refreshLayout, RecyclerView couponList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.couponList = couponList;
    }
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is the single point where three-argument inflation reaches the base class. The cast to
     * this type fails with ClassCastException if the base class returns another binding type.
     */
    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return (CouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recyclerview_coupon, null, false, bindingComponent);
    }
    /**
     * The base-class bind takes the component first and the view second, the reverse of this
     * method's parameters.
     */
    @Deprecated
    public static CouponListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CouponListBinding)bind(bindingComponent, view, R.layout.fragment_recyclerview_coupon);
    }
}
