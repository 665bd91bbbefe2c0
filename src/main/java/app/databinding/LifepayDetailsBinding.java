/*
 * Wraps the activity_lifepay_details layout and exposes a submit button, two LinearLayouts, a
 * TwinklingRefreshLayout, a RecyclerView, a toolbar and three text views as final fields.
 * Instances come from inflate for a fresh tree or from bind for one already inflated. The public
 * overloads add DataBindingUtil's default component and call the deprecated WithComponent methods,
 * the only ones that reach ViewDataBinding. The class name differs from the layout name, so the
 * R.layout.activity_lifepay_details id in those methods is what links them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.databinding.DataBindingUtil;

/**
 * The class is abstract, so the casts in the factories succeed only for a concrete subclass bound
 * to this layout.
 */
public abstract class LifepayDetailsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.cylenex.proprietor.widget.SimpleButton submitButton;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    /**
     * No adapter, layout manager or listener is set on recyclerView or refreshLayout here, so
     * callers must configure them after obtaining the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.cylenex.proprietor.base.FraToolBar toolBar;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * Arguments are stored in declaration order. leftLayout and rightLayout share a type, and
     * totalText, dateText and emptyText share another, so swapping any of them would compile
     * silently.
     */
    public LifepayDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , com.cylenex.proprietor.widget.SimpleButton submitButton
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , com.cylenex.proprietor.base.FraToolBar toolBar
        , android.widget.TextView totalText
        , android.widget.TextView dateText
        , android.widget.TextView emptyText
        ) {
        // The super call comes first and forwards bindingComponent, root and localFieldCount
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.totalText = totalText;
        this.dateText = dateText;
        this.emptyText = emptyText;
    }

    @NonNull
    public static LifepayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the same as the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifepayDetailsBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view inflated from activity_lifepay_details instead of building a new
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayDetailsBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Every inflate path ends here. The cast throws ClassCastException if the layout id maps
        // to another binding class.
        return (LifepayDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_details, root, attachToRoot, component);
    }

    @NonNull
    public static LifepayDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Routes through the two-argument form, which passes null and false, so the caller must
        // attach the returned root itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayDetailsBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (LifepayDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_details, null, false, component);
    }

    @Deprecated
    public static LifepayDetailsBinding bindWithComponent(@NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        // Binds an already-inflated view against the layout id and casts the result, mirroring the
        // inflate paths.
        return (LifepayDetailsBinding)ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_lifepay_details);
    }

}
