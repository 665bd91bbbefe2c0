/*
 * Provides typed access to the views of the activity_new_life_pay_details layout. These are four
 * TextViews for amounts and details, three LinearLayout sections, a TwinklingRefreshLayout
 * wrapping a RecyclerView, a FraToolBar, and further TextViews for name, date, status and total.
 * Callers get the binding from an inflate method, or from bind on an existing view, and then read
 * and write the fields. Every path ends in a ViewDataBinding call with this layout's id and casts
 * the result to this abstract type. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class LifePayDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView totalText;

    /**
     * The eleven view arguments map one-to-one onto the fields in declared order. Several share a
     * type (TextView, LinearLayout), so a reordered call would compile and silently bind the wrong
     * views.
     */
    public LifePayDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView amountText, LinearLayout feeLayout,
            LinearLayout infoLayout, LinearLayout payLayout,
            TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView,
            FraToolBar toolBar, TextView nameText, TextView dateText, TextView statusText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.feeLayout = feeLayout;
        this.infoLayout = infoLayout;
        this.payLayout = payLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    @NonNull
    public static LifePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used here; it is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePayDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated page is added to root, and root also provides its
        // layout parameters. The cast depends on this layout id belonging to this binding.
        return (LifePayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_life_pay_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LifePayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // For an activity screen inflated without a parent, this single-argument form passes the
        // default component on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view is returned detached, with a null parent, so layout_ attributes on its root
        // element are not applied until it is placed in a container.
        return (LifePayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_life_pay_details, null, false, bindingComponent);
    }

    @Deprecated
    public static LifePayDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_new_life_pay_details and returns its binding
        // instead of inflating anew.
        return (LifePayDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_new_life_pay_details);
    }
}
