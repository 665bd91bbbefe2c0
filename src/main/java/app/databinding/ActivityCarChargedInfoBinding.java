/*
 * Holds typed references to the views of the activity_car_charged_info layout (two SimpleButtons,
 * the toolbar and thirteen TextViews), so callers need no findViewById lookups. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call ViewDataBinding.
 * Each field is assigned once in the constructor and never changes.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ActivityCarChargedInfoBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton primaryButton;

    @NonNull
    public final SimpleButton secondaryButton;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    /**
     * Takes views already found in the inflated tree and hands localFieldCount to ViewDataBinding
     * unchanged. The thirteen TextView parameters are stored in parameter order, so swapping two
     * at a call site still compiles but points the fields at the wrong views.
     */
    public ActivityCarChargedInfoBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton primaryButton
            , SimpleButton secondaryButton
            , FraToolBar toolBar
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8
            , TextView textView9
            , TextView textView10
            , TextView textView11
            , TextView textView12
            , TextView textView13
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolBar = toolBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @NonNull
    public static ActivityCarChargedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is passed as null and attachToRoot as false, so the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static ActivityCarChargedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarChargedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because ViewDataBinding returns the binding made for this layout id. When
        // attachToRoot is true, the new tree is added to root.
        return (ActivityCarChargedInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_charged_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCarChargedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCarChargedInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_charged_info, null, false, bindingComponent);
    }

    public static ActivityCarChargedInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarChargedInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of a tree already inflated from this layout, and no new
        // views are created.
        return (ActivityCarChargedInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_car_charged_info);
    }
}
