/*
 * Provides typed access to the seven views of the activity_post layout, among them an
 * EmoticonsEditText, a TagFlowLayout and a RecyclerView, through final fields filled by the
 * constructor. Callers either inflate the layout or bind a view already inflated from it. Both
 * routes go through a deprecated overload that passes the layout id to ViewDataBinding and casts
 * the result.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PostBinding extends ViewDataBinding {

    @NonNull
    public final EmoticonsEditText contentEdit;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView hintText;

    /**
     * Argument order must match the field order. The two TextView parameters, counterText then
     * hintText, differ only by position.
     */
    public PostBinding(Object bindingComponent, View root, int localFieldCount
            , EmoticonsEditText contentEdit
            , LinearLayout containerLayout
            , RecyclerView imageRecyclerView
            , TagFlowLayout tagLayout
            , FraToolBar toolBar
            , TextView counterText
            , TextView hintText
    ) {
        // Java requires this call first. ViewDataBinding holds the component and root before the
        // fields are set.
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.containerLayout = containerLayout;
        this.imageRecyclerView = imageRecyclerView;
        this.tagLayout = tagLayout;
        this.toolBar = toolBar;
        this.counterText = counterText;
        this.hintText = hintText;
    }

    @NonNull
    public static PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to DataBindingUtil.getDefaultComponent() before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostBinding bind(@NonNull View view) {
        // Binds existing views, using the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root. False keeps the view detached but still
        // uses a non-null root for its layout parameters.
        return (PostBinding) inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent by way of the component overload.
     */
    @NonNull
    public static PostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload called with a null root and attachToRoot false.
        return (PostBinding) inflateInternal(inflater, R.layout.activity_post, null, false, bindingComponent);
    }

    @Deprecated
    public static PostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result to this class, so a binding of another type throws
        // ClassCastException.
        return (PostBinding)bind(bindingComponent, view, R.layout.activity_post);
    }
}
