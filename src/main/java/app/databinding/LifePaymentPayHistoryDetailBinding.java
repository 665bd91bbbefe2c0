/*
 * Binds R.layout.activity_life_payment_pay_histroy_detail and keeps references to its two
 * LinearLayout containers, its FraToolBar and seventeen TextViews for one payment history entry. A
 * binding is made by inflating that layout or by binding a tree already built from it. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those are the only methods that call ViewDataBinding and cast the result.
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
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class LifePaymentPayHistoryDetailBinding extends ViewDataBinding
{

    /**
     * Typed as LinearLayout, like rightContainer below, which exposes the two side containers for
     * adding or hiding children as a group.
     */
    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView typeView;

    @NonNull
    public final TextView feeView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final TextView methodView;

    @NonNull
    public final TextView orderView;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView noteView;

    /**
     * All twenty view arguments are positional, and seventeen of them are TextViews. Moving one
     * TextView parameter without updating the caller still compiles but shows values in the wrong
     * views.
     */
    public LifePaymentPayHistoryDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftContainer, LinearLayout rightContainer, FraToolBar toolBar, TextView amountView, TextView dateView, TextView nameView, TextView statusView, TextView timeView, TextView typeView, TextView feeView, TextView totalView, TextView discountView, TextView balanceView, TextView methodView, TextView orderView, TextView remarkView, TextView priceView, TextView countView, TextView hintView, TextView noteView)
    {
        // The base class is initialised first. Each field is then set exactly once and cannot be
        // replaced later.
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.toolBar = toolBar;
        this.amountView = amountView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.typeView = typeView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.discountView = discountView;
        this.balanceView = balanceView;
        this.methodView = methodView;
        this.orderView = orderView;
        this.remarkView = remarkView;
        this.priceView = priceView;
        this.countView = countView;
        this.hintView = hintView;
        this.noteView = noteView;
    }

    @NonNull
    public static LifePaymentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Uses the default component, so every non-deprecated inflate path ends in the same layout
        // id and cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifePaymentPayHistoryDetailBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The resource name must match the layout file exactly as spelled, including "histroy".
        // All three deprecated overloads repeat it, so a rename must touch every one.
        return (LifePaymentPayHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LifePaymentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LifePaymentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With no parent and no attachment, the caller receives a detached root and must add it to
        // a container or set it as content itself.
        return (LifePaymentPayHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_pay_histroy_detail, null, false, component);
    }

    @Deprecated
    public static LifePaymentPayHistoryDetailBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast succeeds only for a view built from this same layout.
        return (LifePaymentPayHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_life_payment_pay_histroy_detail);
    }
}
