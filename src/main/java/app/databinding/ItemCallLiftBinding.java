/*
 * Holds the title TextView, content TextView and divider View of R.layout.item_call_lift, so
 * callers can fill one row's text without looking views up by id. Bindings come from inflating
 * that layout or from binding a view built from it. The short factories pass the default binding
 * component to the deprecated overloads, which perform the ViewDataBinding call and the cast.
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

public abstract class ItemCallLiftBinding extends ViewDataBinding
{

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final View dividerView;

    /**
     * titleView and contentView share a type and are assigned by position, so their order here
     * must match the caller's.
     */
    public ItemCallLiftBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView contentView, View dividerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemCallLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Passing the intended parent with attachToRoot false lets LayoutInflater build layout
        // parameters from that parent while leaving attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCallLiftBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCallLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The cast holds only while R.layout.item_call_lift maps to a subclass of this type.
        return (ItemCallLiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_lift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallLiftBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCallLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Without a parent, root-level layout attributes of the item are not turned into layout
        // parameters, and the view is returned detached.
        return (ItemCallLiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_call_lift, null, false, component);
    }

    @Deprecated
    public static ItemCallLiftBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view must be the root of an inflated item_call_lift layout, because the layout id
        // passed here selects the binding.
        return (ItemCallLiftBinding) ViewDataBinding.bind(component, view, R.layout.item_call_lift);
    }
}
