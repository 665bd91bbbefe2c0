/*
 * Wraps the activity_my_set layout in typed fields: a SimpleButton, a LinearLayout, a Switch,
 * three SimpleGroupViews and the toolbar. Each field is final and set in the constructor, so the
 * references stay fixed for the life of the binding. New trees come from the inflate overloads and
 * existing ones from bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that call ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ActivityMySetBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton primaryButton;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This class only stores the Switch reference and does not read or set its checked state.
     */
    @NonNull
    public final Switch switchButton;

    @NonNull
    public final SimpleGroupView groupView1;

    @NonNull
    public final SimpleGroupView groupView2;

    @NonNull
    public final SimpleGroupView groupView3;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * groupView1 to groupView3 share one type, so their order at the call site decides which field
     * gets which view, and the compiler does not catch a swap.
     */
    public ActivityMySetBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton primaryButton
            , LinearLayout contentLayout
            , Switch switchButton
            , SimpleGroupView groupView1
            , SimpleGroupView groupView2
            , SimpleGroupView groupView3
            , FraToolBar toolBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.switchButton = switchButton;
        this.groupView1 = groupView1;
        this.groupView2 = groupView2;
        this.groupView3 = groupView3;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMySetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_set, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates activity_my_set without a parent; the cast assumes ViewDataBinding returns a
        // subclass of this type for that layout.
        return (ActivityMySetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_set, null, false, bindingComponent);
    }

    /**
     * Takes a view tree that already came from activity_my_set, and nothing new is inflated.
     */
    public static ActivityMySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMySetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_set);
    }
}
