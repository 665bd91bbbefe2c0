/*
 * Abstract binding for the activity_advice layout, exposing a submit button, a container, a
 * refresh layout, a list and a toolbar as final fields. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_advice.
 * Overloads without a component pass DataBindingUtil's default component.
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
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton submitButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * _localFieldCount goes to the base class; the views arrive in the order the subclass casts
     * them out of its bindings array.
     */
    public ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton submitButton, LinearLayout container, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated root is not added to root, but root still supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAdviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return (ActivityAdviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advice, null, false, component);
    }

    @Deprecated
    public static ActivityAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, using the activity_advice layout id to choose
        // the binding.
        return (ActivityAdviceBinding) ViewDataBinding.bind(component, view, R.layout.activity_advice);
    }
}
