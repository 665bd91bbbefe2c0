/*
 * Exposes the two widgets of the item_guanlin_opendoor_remote_adapter layout, an icon and a name
 * label, as final typed fields. New trees come from the inflate overloads via inflateInternal, and
 * existing trees are wrapped by the bind overloads via the inherited bind. The overloads that omit
 * a component hand DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ItemGuanlinOpendoorRemoteAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    /**
     * iconImage and nameText are stored once. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    public ItemGuanlinOpendoorRemoteAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemGuanlinOpendoorRemoteAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuanlinOpendoorRemoteAdapterBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from this layout, for example a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGuanlinOpendoorRemoteAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so R.layout.item_guanlin_opendoor_remote_adapter is the
        // one place that chooses the XML.
        return inflateInternal(inflater, R.layout.item_guanlin_opendoor_remote_adapter, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemGuanlinOpendoorRemoteAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Putting component first resolves to ViewDataBinding's three-argument bind, not this
        // class's own overload. The cast throws ClassCastException if another binding class is
        // returned.
        return (ItemGuanlinOpendoorRemoteAdapterBinding) bind(component, view, com.syvivia.proprietor.R.layout.item_guanlin_opendoor_remote_adapter);
    }

    @NonNull
    public static ItemGuanlinOpendoorRemoteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGuanlinOpendoorRemoteAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the top element's layout_ attributes are not
        // applied, so the caller sets layout params when inserting the view.
        return inflateInternal(inflater, R.layout.item_guanlin_opendoor_remote_adapter, null, false, component);
    }

}
