/*
 * Exposes a layout made of a container, a TwinklingRefreshLayout and a toolbar as typed fields on
 * a data binding object. Callers obtain an instance by inflating that layout or by binding a view
 * that already holds it. The inflate and bind overloads without a component argument pass the
 * default binding component to the deprecated overloads. Those overloads call the base class with
 * one fixed layout resource, so every entry point produces the same view structure.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class FailedDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TwinklingRefreshLayout mRefreshLayout;
    @NonNull
    public final FraToolBar mToolBar;

    /**
     * The views are assigned once from the arguments and never reassigned. Their order after
     * localFieldCount must match the order in which the caller passes them.
     */
    public FailedDetailsBinding(Object object, View root, int localFieldCount, LinearLayout container, TwinklingRefreshLayout refreshLayout, FraToolBar toolBar) {
        super(object, root, localFieldCount);
        this.mContainer = container;
        this.mRefreshLayout = refreshLayout;
        this.mToolBar = toolBar;
    }

    @NonNull
    public static FailedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FailedDetailsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FailedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This returns whatever the base inflation produces for the layout and casts it to this
        // type. A layout bound to a different binding class would fail the cast.
        return (FailedDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin_failed_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FailedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FailedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the returned root has no parent and lacks
        // parent-derived layout parameters until the caller adds it somewhere.
        return (FailedDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin_failed_details, null, false, bindingComponent);
    }

    @Deprecated
    public static FailedDetailsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The argument order differs from inflateInternal: the component comes first, then the
        // root view and the layout resource.
        return (FailedDetailsBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_cheweizulin_failed_details);
    }
}
