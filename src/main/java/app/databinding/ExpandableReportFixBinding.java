/*
 * Binds the views of layout_expandable_report_fix_content, namely two LinearLayout containers and
 * three TextViews, to final fields. Inflating creates the tree through
 * ViewDataBinding.inflateInternal, and binding reuses a tree through ViewDataBinding.bind, both
 * keyed by that layout id. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that receive it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ExpandableReportFixBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout secondContainer;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Stores container and secondContainer separately, so callers can address each LinearLayout
     * directly rather than searching below the root.
     */
    public ExpandableReportFixBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.LinearLayout container, android.widget.LinearLayout secondContainer, android.widget.TextView titleText, android.widget.TextView contentText, android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.secondContainer = secondContainer;
        this.titleText = titleText;
        this.contentText = contentText;
        this.statusText = statusText;
    }

    @NonNull
    public static ExpandableReportFixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExpandableReportFixBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableReportFixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ExpandableReportFixBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.layout_expandable_report_fix_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpandableReportFixBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExpandableReportFixBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ExpandableReportFixBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.layout_expandable_report_fix_content, null, false, bindingComponent);
    }

    @Deprecated
    public static ExpandableReportFixBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ExpandableReportFixBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.layout_expandable_report_fix_content);
    }
}
