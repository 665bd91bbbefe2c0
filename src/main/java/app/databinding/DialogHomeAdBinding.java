/*
 * Binds the two ImageViews of R.layout.dialog_home_ad, one for the picture and one for closing.
 * Instances come from inflating that layout or from binding an existing view of it. The short
 * factories add the default binding component and delegate to the deprecated overloads, which do
 * the inflate or bind through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class DialogHomeAdBinding extends ViewDataBinding
{

    @NonNull
    public final ImageView adImageView;

    @NonNull
    public final ImageView closeImageView;

    /**
     * The two ImageView parameters share a type, so swapping them at the call site compiles but
     * wires each field to the other view.
     */
    public DialogHomeAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adImageView, ImageView closeImageView)
    {
        super(bindingComponent, root, localFieldCount);
        this.adImageView = adImageView;
        this.closeImageView = closeImageView;
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // attachToRoot true adds the inflated tree to root when root is non-null. With a null
        // root, LayoutInflater ignores the flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeAdBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast relies on R.layout.dialog_home_ad mapping to a subclass of this type.
        return (DialogHomeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_ad, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Returns a detached tree, because the parent is null and attachToRoot is false. The
        // caller must place the returned root, for example as a dialog's content.
        return (DialogHomeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_ad, null, false, component);
    }

    @Deprecated
    public static DialogHomeAdBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view passed in must be the root of an inflated R.layout.dialog_home_ad, because the
        // layout id is what selects the binding type.
        return (DialogHomeAdBinding) ViewDataBinding.bind(component, view, R.layout.dialog_home_ad);
    }
}
