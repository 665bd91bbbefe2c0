/*
 * Gives typed access to the fourteen views of R.layout.fragment_life_payment_prepay: five
 * payment-option CheckBoxes with their LinearLayout container, an amount EditText, a confirm
 * Button, five TextViews and a plain divider View. A binding is obtained by inflating the layout
 * or by binding a view already built from it. Factories without a component use
 * DataBindingUtil.getDefaultComponent(). Every path ends in a ViewDataBinding call followed by a
 * cast to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class FragmentLifePaymentPrepayBinding extends ViewDataBinding
{

    @NonNull
    public final CheckBox payWechatBox;

    @NonNull
    public final CheckBox payAlipayBox;

    @NonNull
    public final CheckBox payUnionBox;

    @NonNull
    public final CheckBox payCardBox;

    @NonNull
    public final CheckBox payBalanceBox;

    /**
     * Typed as LinearLayout, so only LinearLayout APIs are available through this reference,
     * whatever the checkboxes inside it are.
     */
    @NonNull
    public final LinearLayout payContainer;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView hintView;

    /**
     * Typed as a plain View because nothing more specific is needed to hold it.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are matched purely by position. The five CheckBoxes and five TextViews each share
     * a type, so reordering parameters here without matching the caller compiles cleanly but binds
     * the wrong views.
     */
    public FragmentLifePaymentPrepayBinding(Object bindingComponent, View root, int localFieldCount, CheckBox payWechatBox, CheckBox payAlipayBox, CheckBox payUnionBox, CheckBox payCardBox, CheckBox payBalanceBox, LinearLayout payContainer, Button confirmButton, EditText amountEdit, TextView titleView, TextView priceView, TextView feeView, TextView totalView, TextView hintView, View dividerView)
    {
        // The super call must come first. The fourteen view references are assigned once
        // afterwards and stay fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.payWechatBox = payWechatBox;
        this.payAlipayBox = payAlipayBox;
        this.payUnionBox = payUnionBox;
        this.payCardBox = payCardBox;
        this.payBalanceBox = payBalanceBox;
        this.payContainer = payContainer;
        this.confirmButton = confirmButton;
        this.amountEdit = amountEdit;
        this.titleView = titleView;
        this.priceView = priceView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.hintView = hintView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static FragmentLifePaymentPrepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Delegates with the default component, so this path and the deprecated overload use the
        // same layout id and cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLifePaymentPrepayBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLifePaymentPrepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Casting is valid only while R.layout.fragment_life_payment_prepay resolves to a subclass
        // of this type. A mismatch surfaces as a ClassCastException at this line.
        return (FragmentLifePaymentPrepayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_payment_prepay, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLifePaymentPrepayBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLifePaymentPrepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // No parent is given, so the root's layout parameters are not generated from any
        // container, and the caller must attach the view.
        return (FragmentLifePaymentPrepayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_payment_prepay, null, false, component);
    }

    @Deprecated
    public static FragmentLifePaymentPrepayBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view must come from R.layout.fragment_life_payment_prepay, because this layout id
        // decides which binding type is produced for it.
        return (FragmentLifePaymentPrepayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_life_payment_prepay);
    }
}
