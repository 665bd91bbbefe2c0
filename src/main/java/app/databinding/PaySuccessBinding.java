/*
 * Exposes a layout with submit and back buttons, a toolbar and three text views for a title, a
 * message and an amount, each as a typed field on a data binding object. An instance comes from
 * inflating that layout or from binding an inflated view. The overloads without a component
 * argument use the default binding component and delegate to the deprecated variants. Those
 * variants pass one fixed layout resource to the base class.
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
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class PaySuccessBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton mSubmitButton;
    @NonNull
    public final SimpleButton mBackButton;
    @NonNull
    public final FraToolBar mToolBar;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mMessageText;
    @NonNull
    public final TextView mAmountText;

    /**
     * The constructor parameter named amount is stored in mAmountText. The six views follow
     * localFieldCount in this order: submit, back, toolbar, title, message, amount. Two arguments
     * of the same type swapped by a caller would compile but point the fields at the wrong views.
     */
    public PaySuccessBinding(Object object, View root, int localFieldCount, SimpleButton submitButton, SimpleButton backButton, FraToolBar toolBar, TextView titleText, TextView messageText, TextView amount) {
        super(object, root, localFieldCount);
        this.mSubmitButton = submitButton;
        this.mBackButton = backButton;
        this.mToolBar = toolBar;
        this.mTitleText = titleText;
        this.mMessageText = messageText;
        this.mAmountText = amount;
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaySuccessBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is cast to this class, so the layout resource must be tied to this
        // binding type.
        return (PaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_charged_pay_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left detached. The caller must add the root to
        // a hierarchy before it is shown.
        return (PaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_charged_pay_success, null, false, bindingComponent);
    }

    @Deprecated
    public static PaySuccessBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // This binds to an existing view tree that must already contain this layout. The component
        // is passed first, as the base method expects.
        return (PaySuccessBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_car_charged_pay_success);
    }
}
