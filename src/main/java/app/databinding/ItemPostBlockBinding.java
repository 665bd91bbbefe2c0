/*
 * Binds item_post_block, whose only typed view is a CheckBox. The static inflate and bind methods
 * supply DataBindingUtil's default component when none is given. They reach ViewDataBinding with
 * this layout id and cast the returned binding to this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class ItemPostBlockBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Lets the base class take the component, root view and field count, then keeps the CheckBox.
     */
    public ItemPostBlockBinding(Object bindingComponent, View root_, int localFieldCount
        , CheckBox checkBox
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.checkBox = checkBox;
    }
    /**
     * Layout parameters come from root when it is given, and the view is added to root only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemPostBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, through the two-argument overload.
     */
    @NonNull
    public static ItemPostBlockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated item_post_block view.
     */
    public static ItemPostBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Where every root-taking inflate lands. The cast throws ClassCastException if the binding is
     * of another class.
     */
    @Deprecated
    @NonNull
    public static ItemPostBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPostBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_block, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPostBlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPostBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_post_block, null, false, bindingComponent);
    }
    /**
     * Binds the view against item_post_block and casts the result.
     */
    @Deprecated
    public static ItemPostBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPostBlockBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_post_block);
    }
}
