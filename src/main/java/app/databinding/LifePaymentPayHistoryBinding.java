/*
 * Maps the activity_life_payment_pay_histroy layout onto typed fields: a LinearLayout container, a
 * RecyclerView, a FraToolBar and a TextView for a total. Instances are created only by the static
 * factories, since the class is abstract. The non-deprecated factories supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those give the layout id to
 * ViewDataBinding, which inflates or binds the hierarchy, and cast its result to this class.
 */
package app.databinding;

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

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class LifePaymentPayHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView totalText;

    /**
     * The superclass receives the component, root view and local field count; the four views are
     * then assigned in parameter order to final fields, so each reference stays fixed for the
     * binding's lifetime.
     */
    public LifePaymentPayHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
        , FraToolBar toolBar
        , TextView totalText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.totalText = totalText;
    }

    @NonNull
    public static LifePaymentPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload; root may be null,
        // and attachToRoot controls whether the inflated tree joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePaymentPayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the resource name activity_life_payment_pay_histroy exactly as declared in
        // R.layout; the spelling must match the layout file's name for the id to resolve.
        return (LifePaymentPayHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LifePaymentPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentPayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root is unattached and carries no layout
        // parameters from a container.
        return (LifePaymentPayHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy, null, false, bindingComponent);
    }

    @Deprecated
    public static LifePaymentPayHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on an inflated view instead of inflating one; the layout id identifies which
        // layout ViewDataBinding should expect the view to hold.
        return (LifePaymentPayHistoryBinding)bind(bindingComponent, view, R.layout.activity_life_payment_pay_histroy);
    }
}
