/*
 * Exposes three views of the fragment_life_payment_perpay_history layout: an empty-state
 * LinearLayout, a TwinklingRefreshLayout and the RecyclerView it wraps. A caller obtains the
 * binding from an inflate method, or from bind on a view that already exists, and uses the fields
 * to fill the list. The empty layout can be shown or hidden from the same fields. Every factory
 * passes this layout id to ViewDataBinding and casts the returned binding. The forms without a
 * component argument use DataBindingUtil's default component.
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

public abstract class LifePaymentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView historyList;

    /**
     * Stores each view in the field of the same name. The base constructor receives the root and
     * the number of observable local fields.
     */
    public LifePaymentHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout emptyLayout,
            TwinklingRefreshLayout refreshLayout, RecyclerView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.historyList = historyList;
    }

    @NonNull
    public static LifePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, null unless one was registered, and defers to the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePaymentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // In a fragment, root is usually the container, passed with attachToRoot false so that it
        // supplies layout parameters without the view being added to it. The cast requires this
        // layout id to map to this class.
        return (LifePaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_payment_perpay_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LifePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent the inflated root keeps none of its layout_ attributes.
        return (LifePaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_payment_perpay_history, null, false, bindingComponent);
    }

    @Deprecated
    public static LifePaymentHistoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout, without inflating
        // again.
        return (LifePaymentHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_life_payment_perpay_history);
    }
}
