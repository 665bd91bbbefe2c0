/*
 * Exposes a layout with a submit button and a toolbar as typed fields on a data binding object. A
 * caller either inflates the layout with one of the inflate overloads or wraps a view that is
 * already inflated with bind. The shorter overloads supply the default binding component and pass
 * the call on to the deprecated overloads, which take the component explicitly. Every path uses
 * the same layout resource.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class BoundCardBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton mSubmitButton;
    @NonNull
    public final FraToolBar mToolBar;

    /**
     * The base class receives the component, the root view and the count of observed fields. The
     * two views are passed in already resolved and are assigned once to the final fields.
     */
    public BoundCardBinding(Object object, View root, int localFieldCount, SimpleButton submitButton, FraToolBar toolBar) {
        super(object, root, localFieldCount);
        this.mSubmitButton = submitButton;
        this.mToolBar = toolBar;
    }

    @NonNull
    public static BoundCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BoundCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the inflated layout resolves to this binding type. If
        // attachToRoot is false, root only supplies layout parameters, and the caller must add the
        // returned view.
        return (BoundCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_bound_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BoundCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoundCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root view.
        return (BoundCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_bound_card, null, false, bindingComponent);
    }

    @Deprecated
    public static BoundCardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (BoundCardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_go_bound_card);
    }
}
