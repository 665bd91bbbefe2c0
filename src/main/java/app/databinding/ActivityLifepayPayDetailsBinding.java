/*
 * Binding for the lifepay pay details layout, grouping a submit button, two cards, six rows, a
 * refresh layout, a switch, a toolbar and a set of amount and order text views as final fields.
 * Static factories inflate activity_lifepay_pay_details, named through its fully qualified R
 * class, or bind an already inflated view. The short overloads take DataBindingUtil's default
 * component and forward to the deprecated overloads, which delegate to ViewDataBinding's
 * inflateInternal and bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class ActivityLifepayPayDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton submitButton;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final Switch switchButton;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView payerText;
    @NonNull
    public final TextView payeeText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView paidText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView remarkText;
    /**
     * Takes twenty-six views in a fixed order and stores each in the final field of the same name;
     * fourteen of them are TextViews, so swapping two of those arguments compiles but wires the
     * wrong text.
     */
    public ActivityLifepayPayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleButton submitButton, CardView firstCard, CardView secondCard,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, TwinklingRefreshLayout refreshLayout,
      Switch switchButton, FraToolBar toolBar, TextView amountText, TextView orderTimeText,
      TextView dateText, TextView orderIdText, TextView payerText, TextView payeeText,
      TextView feeText, TextView discountText, TextView totalText, TextView taxText,
      TextView balanceText, TextView paidText, TextView refundText, TextView remarkText) {
        // _localFieldCount is passed to ViewDataBinding as the count of observed local fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.refreshLayout = refreshLayout;
        this.switchButton = switchButton;
        this.toolBar = toolBar;
        this.amountText = amountText;
        this.orderTimeText = orderTimeText;
        this.dateText = dateText;
        this.orderIdText = orderIdText;
        this.payerText = payerText;
        this.payeeText = payeeText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.balanceText = balanceText;
        this.paidText = paidText;
        this.refundText = refundText;
        this.remarkText = remarkText;
    }
    /**
     * Fetches the default component from DataBindingUtil and passes it on to the four-argument
     * overload.
     */
    @NonNull
    public static ActivityLifepayPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view rather than creating one, using the default component.
     */
    public static ActivityLifepayPayDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLifepayPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it when attachToRoot is true, and casts the
        // result to this abstract type.
        return (ActivityLifepayPayDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_pay_details,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLifepayPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: inflates with no parent via the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLifepayPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Root is null and attachToRoot false, so the returned tree is detached and gets no layout
        // params from a parent.
        return (ActivityLifepayPayDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_lifepay_pay_details,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityLifepayPayDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Uses the layout id to bind the given view and casts the result; the view is expected to
        // come from this layout.
        return (ActivityLifepayPayDetailsBinding)bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_lifepay_pay_details);
    }
}
