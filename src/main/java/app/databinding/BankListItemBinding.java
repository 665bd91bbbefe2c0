/*
 * Exposes the single TextView of the item_bank_list layout as bankNameText, so code that fills a
 * row can set its text without a findViewById lookup. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and casts the
 * result to this abstract type.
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

public abstract class BankListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankNameText;

    /**
     * Stores the TextView as passed. The base constructor keeps the root view and the count of
     * observable local fields.
     */
    public BankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bankNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankNameText = bankNameText;
    }

    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When a parent is passed with attachToRoot false, the row stays detached but its layout
        // parameters are still built from that parent.
        return (BankListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the row's root layout parameters are dropped until it is
        // added to a ViewGroup.
        return (BankListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bank_list, null, false, bindingComponent);
    }

    @Deprecated
    public static BankListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing row view rather than inflating a new one, so it can be used on a
        // view that is already in the hierarchy.
        return (BankListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_bank_list);
    }
}
