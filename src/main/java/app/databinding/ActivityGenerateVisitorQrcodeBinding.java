/*
 * Gives typed access to the views of the activity_generate_visitor_qrcode layout: a SimpleButton,
 * an ImageView, a LinearLayout, the toolbar and six TextViews. Callers either inflate a new tree
 * through the inflate overloads or wrap an existing one with bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which cast what
 * ViewDataBinding returns to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ActivityGenerateVisitorQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton primaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout contentLayout;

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

    /**
     * The views are stored in the same order the parameters list them. The six TextView parameters
     * can be swapped without a compile error, which would bind fields to the wrong views.
     */
    public ActivityGenerateVisitorQrcodeBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton primaryButton
            , ImageView imageView
            , LinearLayout contentLayout
            , FraToolBar toolBar
            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
    ) {
        // Java requires the superclass constructor to run first, so the root view, the component
        // and localFieldCount reach the base class before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.toolBar = toolBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @NonNull
    public static ActivityGenerateVisitorQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached and its root
     * layout parameters are not resolved against a parent.
     */
    @NonNull
    public static ActivityGenerateVisitorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGenerateVisitorQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGenerateVisitorQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_visitor_qrcode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGenerateVisitorQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Follows the same path as the four-argument overload, with the parent fixed to null and
        // attachment turned off.
        return (ActivityGenerateVisitorQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_visitor_qrcode, null, false, bindingComponent);
    }

    /**
     * Only valid for a view whose tree came from activity_generate_visitor_qrcode; the existing
     * views are reused.
     */
    public static ActivityGenerateVisitorQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenerateVisitorQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGenerateVisitorQrcodeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_generate_visitor_qrcode);
    }
}
