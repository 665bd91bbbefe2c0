/*
 * Wraps the expandable report fix head layout, exposing its left and right radio buttons and its
 * title text as typed fields. The inflate methods build a new view tree from that layout, while
 * bind wraps a view that already exists. Every overload without a binding component supplies
 * DataBindingUtil's default component and delegates to the overload that accepts one. Because the
 * class is abstract, instances come from these static factories.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class LayoutExpandableReportFixHeadBinding
        extends ViewDataBinding {

    
    @NonNull
    public final RadioButton leftRadio;
    
    @NonNull
    public final RadioButton rightRadio;
    
    @NonNull
    public final TextView titleText;
    
    /**
     * The three views are assigned once to final fields, so they cannot be swapped after
     * construction; the first three arguments are passed to the superclass unchanged.
     */
    public LayoutExpandableReportFixHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton leftRadio, RadioButton rightRadio, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRadio = leftRadio;
        this.rightRadio = rightRadio;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutExpandableReportFixHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExpandableReportFixHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToParent false, the root view returned by getRoot is not
        // attached anywhere until the caller adds it.
        return ViewDataBinding.<LayoutExpandableReportFixHeadBinding>inflateInternal(inflater, R.layout.layout_expandable_report_fix_head, null, false, _bindingComponent);
    }

    @NonNull
    public static LayoutExpandableReportFixHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _parent, boolean attachToParent) {
        return inflate(inflater, _parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExpandableReportFixHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // When attachToParent is true, the inflated root is also added to _parent.
        return ViewDataBinding.<LayoutExpandableReportFixHeadBinding>inflateInternal(inflater, R.layout.layout_expandable_report_fix_head, _parent, attachToParent, _bindingComponent);
    }
    public static LayoutExpandableReportFixHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutExpandableReportFixHeadBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast to this type holds only if the view was inflated from the report fix head
        // layout named here.
        return (LayoutExpandableReportFixHeadBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_expandable_report_fix_head);
    }
}
