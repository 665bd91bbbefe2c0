/*
 * Wraps the activity_integral_paystatus layout in a binding whose eight final fields point at its
 * buttons, status image, refresh layout, toolbar and three text views. Callers get an instance
 * either by inflating that layout or by binding a view inflated from it. Each path reaches
 * ViewDataBinding through the deprecated overloads that take a component. Field values are fixed
 * once the constructor returns.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class IntegralPayStatusBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton firstButton;
    @NonNull
    public final SimpleButton secondButton;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView payStatusText;

    /**
     * Takes the views by position after the root and localFieldCount. The two SimpleButton
     * arguments share a type, as do the three TextView arguments, so only their order tells them
     * apart.
     */
    public IntegralPayStatusBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton firstButton
            , SimpleButton secondButton
            , ImageView statusImage
            , TwinklingRefreshLayout refreshLayout
            , FraToolBar toolBar
            , TextView payAmountText
            , TextView payTimeText
            , TextView payStatusText
    ) {
        // Must come before the field assignments, as Java requires the super call first.
        // ViewDataBinding keeps the component and root view.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.statusImage = statusImage;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.payAmountText = payAmountText;
        this.payTimeText = payTimeText;
        this.payStatusText = payStatusText;
    }

    @NonNull
    public static IntegralPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component for every overload that omits
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a binding for an existing view instead of inflating. Use it when the view was
     * inflated from activity_integral_paystatus some other way.
     */
    public static IntegralPayStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null, attachToRoot has nothing to attach to, and the view is returned
        // without a parent.
        return (IntegralPayStatusBinding) inflateInternal(inflater, R.layout.activity_integral_paystatus, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent container, through the overload below.
     */
    @NonNull
    public static IntegralPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntegralPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload called with root null and attachToRoot false.
        return (IntegralPayStatusBinding) inflateInternal(inflater, R.layout.activity_integral_paystatus, null, false, bindingComponent);
    }

    @Deprecated
    public static IntegralPayStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind works by layout id. The cast narrows its result to this class and
        // throws ClassCastException on a binding of another type.
        return (IntegralPayStatusBinding)bind(bindingComponent, view, R.layout.activity_integral_paystatus);
    }
}
