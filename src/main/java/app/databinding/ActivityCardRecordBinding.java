/*
 * Wraps the activity_card_record layout in a data binding object exposing its two buttons, an
 * image, a container, a pull-to-refresh wrapper around a RecyclerView, a FraToolBar and a text
 * view. Instances come from the static inflate or bind methods. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which do the actual work through ViewDataBinding using R.layout.activity_card_record. The view
 * fields are final and assigned once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

/**
 * Abstract, so each factory method's cast depends on the binding built for this layout being a
 * subclass of this type.
 */
public abstract class ActivityCardRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView textView;

    public ActivityCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonLeft, Button buttonRight, ImageView imageView, LinearLayout linearLayout,
            TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView, FraToolBar toolBar,
            TextView textView) {
        // The component, root and local field count go to ViewDataBinding first, as Java requires,
        // before the eight view references are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.textView = textView;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent() before delegating.
     */
    @NonNull
    public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view using the component from DataBindingUtil.getDefaultComponent().
     */
    public static ActivityCardRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters. A binding of another type would fail the cast with
        // ClassCastException.
        return (ActivityCardRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_record, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the root view is returned detached and
        // without parent-derived layout parameters.
        return (ActivityCardRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_record, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityCardRecordBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Meant for a view already inflated from activity_card_record; the layout id tells
        // ViewDataBinding which layout to bind against.
        return (ActivityCardRecordBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_card_record);
    }
}
