/*
 * Exposes the check box, RelativeLayout container and six TextViews of the
 * item_lift_payment_choose_fee layout as final fields. A binding is obtained either by inflating
 * that layout or by wrapping a view already built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one, and those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LiftPaymentFeeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Stores the references as given; checkBox is an ordinary CheckBox, so its checked state lives
     * in that view, not in this binding.
     */
    public LiftPaymentFeeBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.CheckBox checkBox, android.widget.RelativeLayout container, android.widget.TextView titleText, android.widget.TextView priceText, android.widget.TextView unitText, android.widget.TextView totalText, android.widget.TextView noteText, android.widget.TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.dateText = dateText;
    }

    @NonNull
    public static LiftPaymentFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LiftPaymentFeeBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiftPaymentFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LiftPaymentFeeBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_lift_payment_choose_fee, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiftPaymentFeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiftPaymentFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LiftPaymentFeeBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_lift_payment_choose_fee, null, false, bindingComponent);
    }

    @Deprecated
    public static LiftPaymentFeeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LiftPaymentFeeBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_lift_payment_choose_fee);
    }
}
