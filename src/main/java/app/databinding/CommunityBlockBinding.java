/*
 * Ties the item_community_block layout to one typed view reference, titleText, so callers need no
 * findViewById lookup. Inflating a new view tree and binding an existing one both start in
 * overloads that read DataBindingUtil's default component. Those overloads then fall through to
 * the component-taking forms, which do the work through ViewDataBinding and cast the result to
 * this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class CommunityBlockBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Stores the view handed in by the caller in a final field; _localFieldCount goes to the
     * superclass unchanged.
     */
    public CommunityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static CommunityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only lends layout parameters; if it is true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommunityBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for item_community_block is this class;
        // otherwise it fails with a ClassCastException.
        return (CommunityBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_block, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommunityBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_block, null, false, component);
    }

    @Deprecated
    public static CommunityBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_community_block rather than creating a
        // new one.
        return (CommunityBlockBinding) ViewDataBinding.bind(component, view, R.layout.item_community_block);
    }
}
