/*
 * Binds the item_lift_payment_pay_history_bill_list layout: a LinearLayout for the whole item and
 * four TextViews for floor, amount, date and status. Code that fills a list row inflates it
 * through one of the static inflate methods, or binds an existing row with bind, then writes the
 * texts through the fields. Every factory sends this layout id to ViewDataBinding and casts the
 * result to this abstract type. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class LiftPaymentBillItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView floorText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;

    /**
     * The four TextView parameters share one type, so their order decides which field each view
     * lands in. A swapped call compiles but shows values in the wrong places.
     */
    public LiftPaymentBillItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout itemLayout,
            TextView floorText, TextView amountText, TextView dateText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.floorText = floorText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @NonNull
    public static LiftPaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiftPaymentBillItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiftPaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Passing the list's parent with attachToRoot false yields a detached row that still has
        // layout parameters derived from that parent. The cast holds only for this layout id.
        return (LiftPaymentBillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lift_payment_pay_history_bill_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiftPaymentBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiftPaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent leaves the row without layout parameters from its root element.
        return (LiftPaymentBillItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lift_payment_pay_history_bill_list, null, false, bindingComponent);
    }

    @Deprecated
    public static LiftPaymentBillItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for a row view already built from this layout.
        return (LiftPaymentBillItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_lift_payment_pay_history_bill_list);
    }
}
