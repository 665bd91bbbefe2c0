/*
 * Wraps the item_lifepay_paydetails_list layout in a typed binding with a CheckBox and three
 * TextViews. New views come from inflate, and existing ones are wrapped by bind. Each short
 * overload looks up DataBindingUtil's default component and forwards it to a deprecated overload.
 * That overload passes the layout id to ViewDataBinding and casts the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class LifepayDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;

    /**
     * The views arrive already resolved from the inflated tree; this constructor only keeps them
     * in final fields.
     */
    public LifepayDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectCheckBox, TextView nameText, TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @NonNull
    public static LifepayDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifepayDetailsItemBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LifepayDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_paydetails_list, root, attachToRoot, component);
    }

    @NonNull
    public static LifepayDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifepayDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, using a null root and attachToRoot false, so the result is
        // unattached.
        return (LifepayDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lifepay_paydetails_list, null, false, component);
    }

    @Deprecated
    public static LifepayDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // component may be null here; it is passed to ViewDataBinding.bind as given.
        return (LifepayDetailsItemBinding) ViewDataBinding.bind(component, view, R.layout.item_lifepay_paydetails_list);
    }
}
