/*
 * Keeps final references to the seven views of the activity_repair_341 layout: a SimpleButton, an
 * ImageView, a LinearLayout, a TwinklingRefreshLayout, a RecyclerView, a FraToolBar and a
 * TextView. A binding comes from inflating that layout or from binding a view already built from
 * it. The overloads without a component insert DataBindingUtil.getDefaultComponent() and call the
 * deprecated component-taking overloads, which forward to ViewDataBinding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class RepairBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView textView;

    /**
     * Stores each view once; refreshLayout and recyclerView are kept as separate fields, so
     * callers reach each one directly.
     */
    public RepairBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , SimpleButton button, ImageView image, LinearLayout container, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.textView = textView;
    }

    @NonNull
    public static RepairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RepairBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view with the default component through the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RepairBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_repair_341, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepairBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RepairBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_repair_341, null, false, bindingComponent);
    }

    @Deprecated
    public static RepairBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (RepairBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_repair_341);
    }
}
