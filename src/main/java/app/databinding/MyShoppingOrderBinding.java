/*
 * Binds activity_my_shopping_order to three typed views: a MagicIndicator, a FraToolBar and a
 * ViewPager. Callers get an instance by inflating the layout or by binding a view already built
 * from it. The no-component overloads take DataBindingUtil's default component and delegate to the
 * deprecated ones, which call ViewDataBinding and cast. The fields and factory shapes match
 * LifePaymentMainBinding; only the layout id differs.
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

public abstract class MyShoppingOrderBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the three views for the life of the binding; the base constructor receives the
     * component, the root view and the local field count.
     */
    public MyShoppingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, FraToolBar toolBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MyShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up here, so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyShoppingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The activity_my_shopping_order id is what ties this inflate path to its XML; the cast
        // expects that layout's binding to be this class.
        return (MyShoppingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_shopping_order, root, attachToRoot, component);
    }

    @NonNull
    public static MyShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned unattached and without parent layout
        // parameters.
        return (MyShoppingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_shopping_order, null, false, component);
    }

    @Deprecated
    public static MyShoppingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; nothing is inflated.
        return (MyShoppingOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_shopping_order);
    }
}
