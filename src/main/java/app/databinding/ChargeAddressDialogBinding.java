/*
 * Binds the views of the dialog_chargechooseaddressandtime layout: a confirm Button, two
 * ImageViews, two RecyclerViews and a hint TextView. Code that shows the dialog inflates the
 * layout through one of the static inflate methods, or wraps an already inflated view through
 * bind, and then reads these fields. Each of these paths reaches ViewDataBinding with the same
 * layout id. The methods without a component argument fill in DataBindingUtil's default component
 * and call the overload that takes one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class ChargeAddressDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final RecyclerView timeList;
    @NonNull
    public final TextView hintText;

    /**
     * Each parameter is assigned to the field of the same name in the order declared. Swapping two
     * arguments of the same type, such as the two RecyclerViews or the two ImageViews, would
     * compile and still bind the wrong view.
     */
    public ChargeAddressDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, ImageView closeImage, ImageView iconImage, RecyclerView addressList,
            RecyclerView timeList, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.addressList = addressList;
        this.timeList = timeList;
        this.hintText = hintText;
    }

    @NonNull
    public static ChargeAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set on DataBindingUtil, and null if nothing
        // was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChargeAddressDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargeAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast to ChargeAddressDialogBinding only succeeds when the layout id maps to this
        // binding. With attachToRoot true the inflated dialog content becomes a child of root.
        return (ChargeAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chargechooseaddressandtime, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChargeAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargeAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null root and false returns an unattached view, which suits content handed to
        // a dialog afterwards. Its root layout_ attributes are not resolved here.
        return (ChargeAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chargechooseaddressandtime, null, false, bindingComponent);
    }

    @Deprecated
    public static ChargeAddressDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Takes a view already built from this layout and returns its binding instead of inflating
        // again.
        return (ChargeAddressDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_chargechooseaddressandtime);
    }
}
