/*
 * Connects the activity_life_payment_main layout to three typed views: a MagicIndicator, a
 * FraToolBar and a ViewPager. Callers create a binding through inflate, or wrap an already
 * inflated view through bind. The overloads without a component fetch the default from
 * DataBindingUtil and forward to the deprecated ones, which call ViewDataBinding and cast to this
 * class. The fields are final and are set once, in the constructor.
 */
package app.databinding;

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
import android.databinding.DataBindingUtil;

public abstract class LifePaymentMainBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view reference is assigned once here and cannot be replaced afterwards, so a fresh view
     * tree needs a fresh binding.
     */
    public LifePaymentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, FraToolBar toolBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LifePaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) sizes the view from parent's layout parameters
        // but leaves adding it to parent to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePaymentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which XML is inflated; the cast fails at run time if that layout
        // maps to another binding class.
        return (LifePaymentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_main, root, attachToRoot, component);
    }

    @NonNull
    public static LifePaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LifePaymentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_main, null, false, component);
    }

    @Deprecated
    public static LifePaymentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from activity_life_payment_main for the binding to match.
        return (LifePaymentMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_life_payment_main);
    }
}
