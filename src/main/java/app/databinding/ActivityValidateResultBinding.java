/*
 * Holds typed references to the views of the activity_validate_result layout: a toolbar, a status
 * icon, title and subtitle texts, bank name, card number, amount and time texts, and cancel and
 * confirm buttons. Callers get an instance only through the static inflate and bind methods. The
 * short overloads fill in DataBindingUtil's default component and forward to the overloads that
 * take one. Those ask ViewDataBinding to inflate or bind the layout and cast the result to this
 * type. Each view is kept in a final field set once in the constructor, so the references never
 * change for the life of the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public   abstract class ActivityValidateResultBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final SimpleButton cancelButton;
    @NonNull
    public final SimpleButton confirmButton;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView timeText;
    /**
     * The base constructor has to run first. The ten views then arrive in a fixed order and each
     * goes into the field of the same name, so any caller passing them by position must keep that
     * order.
     */
    public ActivityValidateResultBinding(Object bindingComponent, View root_, int localFieldCount
        , SimpleButton cancelButton, SimpleButton confirmButton, ImageView statusIcon, FraToolBar toolBar
        , TextView titleText, TextView subtitleText, TextView bankNameText, TextView cardNumberText
        , TextView amountText, TextView timeText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.statusIcon = statusIcon;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bankNameText = bankNameText;
        this.cardNumberText = cardNumberText;
        this.amountText = amountText;
        this.timeText = timeText;
    }
    /**
     * Inflates the layout with the default component. A non-null root supplies layout parameters,
     * and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityValidateResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload, so the
     * caller must add the root view somewhere itself.
     */
    @NonNull
    public static ActivityValidateResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_validate_result, using the default
     * component.
     */
    public static ActivityValidateResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every root-taking inflate ends up here. The cast throws ClassCastException if
     * ViewDataBinding hands back a binding of some other class.
     */
    @Deprecated
    @NonNull
    public static ActivityValidateResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityValidateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validate_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Fixes root to null and attachToRoot to false before inflating.
     */
    @Deprecated
    @NonNull
    public static ActivityValidateResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityValidateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validate_result, null, false, bindingComponent);
    }
    /**
     * Looks up the binding for the view against activity_validate_result and narrows it to this
     * class.
     */
    @Deprecated
    public static ActivityValidateResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityValidateResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_validate_result);
    }
}
