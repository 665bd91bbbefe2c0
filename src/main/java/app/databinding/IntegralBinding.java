/*
 * Provides typed fields for the five views of the activity_integral layout: a linear layout, a
 * TwinklingRefreshLayout, a list, a toolbar and a text. Every factory ends in ViewDataBinding with
 * that layout id, by either inflating or binding an existing root. The overloads without a
 * component supply DataBindingUtil's default one and forward to the deprecated versions. Each
 * factory casts the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class IntegralBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView integralList;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView pointsText;

    /**
     * Each view is stored once in a final field marked non-null, so all five must be supplied;
     * component and localFieldCount go straight to ViewDataBinding.
     */
    public IntegralBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, TwinklingRefreshLayout refreshLayout, RecyclerView integralList, FraToolBar toolBar, TextView pointsText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.integralList = integralList;
        this.toolBar = toolBar;
        this.pointsText = pointsText;
    }

    @NonNull
    public static IntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Adds the default component; for example, inflate(inflater, parent, true) inflates the
        // layout and also adds its root to parent.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IntegralBinding bind(@NonNull View root) {
        // Binds a tree already inflated from this layout instead of creating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout id is not
        // this type.
        return (IntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, group, attachToParent, component);
    }

    @NonNull
    public static IntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the result is inflated detached through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a root with no parent layout params that the caller must
        // attach itself.
        return (IntegralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, null, false, component);
    }

    @Deprecated
    public static IntegralBinding bind(@NonNull View root, @Nullable Object component) {
        // Marked deprecated like the other overloads that take a component; bind(root) reaches it
        // with the default component.
        return (IntegralBinding) ViewDataBinding.bind(component, root, R.layout.activity_integral);
    }

}
