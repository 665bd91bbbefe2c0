/*
 * Holds the button and EditText of the fragment_life_payment_carpayment layout as final fields. An
 * instance comes either from inflating that layout or from binding a view already inflated from
 * it. The public overloads without a component argument insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated component-taking versions, which
 * hand off to ViewDataBinding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentLifePaymentCarpaymentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText input;

    /**
     * Keeps the two view references as given; localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    public FragmentLifePaymentCarpaymentBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.Button button, android.widget.EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.input = input;
    }

    @NonNull
    public static FragmentLifePaymentCarpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLifePaymentCarpaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLifePaymentCarpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLifePaymentCarpaymentBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_life_payment_carpayment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLifePaymentCarpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLifePaymentCarpaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLifePaymentCarpaymentBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.fragment_life_payment_carpayment, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentLifePaymentCarpaymentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentLifePaymentCarpaymentBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.fragment_life_payment_carpayment);
    }
}
