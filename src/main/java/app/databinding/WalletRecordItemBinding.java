/*
 * Gives typed access to the views of layout R.layout.item_wallet_record: an icon image and five
 * text views, stored in final fields set once by the constructor. Static inflate methods build the
 * layout and bind methods wrap an existing view. Each short form passes
 * DataBindingUtil.getDefaultComponent() to a deprecated form that takes the component explicitly.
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

public abstract class WalletRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWalletIcon;
    @NonNull
    public final TextView tvWalletTitle;
    @NonNull
    public final TextView tvWalletTime;
    @NonNull
    public final TextView tvWalletAmount;
    @NonNull
    public final TextView tvWalletBalance;
    @NonNull
    public final TextView tvWalletRemark;

    /**
     * The icon is the only ImageView, but the five text views share one type, so their argument
     * order alone decides which field each one fills.
     */
    public WalletRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivWalletIcon, TextView tvWalletTitle, TextView tvWalletTime, TextView tvWalletAmount, TextView tvWalletBalance, TextView tvWalletRemark) {
        // The base class is set up before the fields are assigned; the count sizes its tracking of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWalletIcon = ivWalletIcon;
        this.tvWalletTitle = tvWalletTitle;
        this.tvWalletTime = tvWalletTime;
        this.tvWalletAmount = tvWalletAmount;
        this.tvWalletBalance = tvWalletBalance;
        this.tvWalletRemark = tvWalletRemark;
    }

    @NonNull
    public static WalletRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WalletRecordItemBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from this layout for the cast in the
        // two-argument form to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // inflateInternal returns the binding made for this layout id, cast here; with
        // attachToRoot false the parent supplies layout parameters only.
        return (WalletRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_record, root, attachToRoot, component);
    }

    @NonNull
    public static WalletRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletRecordItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // No parent is given, so the inflated root has no parent-derived layout parameters until
        // it is added somewhere.
        return (WalletRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_record, null, false, component);
    }

    @Deprecated
    public static WalletRecordItemBinding bind(@NonNull View view,@Nullable Object component) {
        // Wraps an existing view of this layout, using the supplied component instead of the
        // default.
        return (WalletRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_wallet_record);
    }
}
