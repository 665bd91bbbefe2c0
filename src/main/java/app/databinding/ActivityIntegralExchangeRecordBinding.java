/*
 * Holds typed references to five views of the activity_integral_exchange_record layout, so callers
 * reach them without looking them up by id. An instance comes from inflate, which builds a new
 * view tree from the layout, or from bind, which wraps a tree that is already inflated. Each
 * public overload fetches DataBindingUtil.getDefaultComponent() and passes it to a deprecated
 * WithComponent method. Only those methods call into ViewDataBinding and cast its result to this
 * type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;

/**
 * The class is abstract, so any instance these factories return belongs to a concrete subclass.
 * Each cast succeeds only when the layout id resolves to such a subclass.
 */
public abstract class ActivityIntegralExchangeRecordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.cylenex.proprietor.base.FraToolBar toolBar;
    @NonNull
    public final android.widget.TextView hintText;

    public ActivityIntegralExchangeRecordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout emptyLayout
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , com.cylenex.proprietor.base.FraToolBar toolBar
        , android.widget.TextView hintText
        ) {
        // Java requires the base constructor to run first. bindingComponent, root and
        // localFieldCount reach ViewDataBinding unchanged before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.hintText = hintText;
    }

    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is given with attachToRoot false, the parent supplies layout parameters but
        // the view is not added to it. When root is null, LayoutInflater ignores attachToRoot.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralExchangeRecordBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Every inflate path ends here, keyed by R.layout.activity_integral_exchange_record. If
        // that id yields a binding of another class, this cast throws ClassCastException.
        return (ActivityIntegralExchangeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_exchange_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralExchangeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Passes null and false, so the returned root view has no parent and the caller must place
        // binding.getRoot() into a container itself.
        return (ActivityIntegralExchangeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_exchange_record, null, false, component);
    }

    @Deprecated
    public static ActivityIntegralExchangeRecordBinding bindWithComponent(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (ActivityIntegralExchangeRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_integral_exchange_record);
    }

}
