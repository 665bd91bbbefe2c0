/*
 * Binds the RecyclerView and FraToolBar of the activity_service_order_comment layout to two final
 * fields. Static factories inflate that layout or bind an existing view of it. They pass through
 * deprecated overloads that hand the layout id to ViewDataBinding and cast the returned binding to
 * this class.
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

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class ServiceOrderCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commentRecyclerView;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * Stores the two views as given. The RecyclerView gets no adapter or layout manager here.
     */
    public ServiceOrderCommentBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView commentRecyclerView
            , FraToolBar toolBar
    ) {
        // localFieldCount goes to ViewDataBinding, which uses it as the number of observable
        // fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.commentRecyclerView = commentRecyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ServiceOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent() when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an already inflated view of this layout rather than creating one.
     */
    public static ServiceOrderCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Only this overload and the one below inflate. The others delegate to one of them with
        // root and attachToRoot filled in.
        return (ServiceOrderCommentBinding) inflateInternal(inflater, R.layout.activity_service_order_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * This is the shortest inflate form, and the view comes back without a parent.
     */
    @NonNull
    public static ServiceOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no layout parameters are taken from any
        // container.
        return (ServiceOrderCommentBinding) inflateInternal(inflater, R.layout.activity_service_order_comment, null, false, bindingComponent);
    }

    @Deprecated
    public static ServiceOrderCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows ViewDataBinding to this class and throws ClassCastException on a
        // binding of another type.
        return (ServiceOrderCommentBinding)bind(bindingComponent, view, R.layout.activity_service_order_comment);
    }
}
