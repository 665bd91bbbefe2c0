/*
 * Gives typed access to the views of the activity_balance_recharge layout: a SimpleButton, a
 * MoneyEditText and a FraToolBar. Callers get an instance from one of the static inflate or bind
 * methods. Each of these ends in a ViewDataBinding helper with this layout's id and casts the
 * result to this abstract type. The forms without a component argument pass DataBindingUtil's
 * default component. The view fields are final, so the references are fixed once the constructor
 * has run.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.MoneyEditText;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class BalanceRechargeBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton rechargeButton;
    @NonNull
    public final MoneyEditText amountInput;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * The view arguments are positional and each is stored in the field of the same name, so a
     * caller must pass them in the declared order. _localFieldCount goes to ViewDataBinding, which
     * sizes its array of observable-field listeners from it.
     */
    public BalanceRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleButton rechargeButton, MoneyEditText amountInput, FraToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeButton = rechargeButton;
        this.amountInput = amountInput;
        this.toolBar = toolBar;
    }

    @NonNull
    public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null unless the app has registered one
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BalanceRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only if the layout maps to this binding type. With attachToRoot true the
        // new view is added to root; root also supplies the layout parameters even when the view
        // is not attached.
        return (BalanceRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and the layout_ attributes on its
        // root element are not applied.
        return (BalanceRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_recharge, null, false, bindingComponent);
    }

    @Deprecated
    public static BalanceRechargeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_balance_recharge instead of creating one; a
        // view from any other layout cannot produce this type.
        return (BalanceRechargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_balance_recharge);
    }
}
