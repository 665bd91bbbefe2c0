/*
 * Backs the activity_my_card_voucher layout with thirteen final view fields named E through Q.
 * Each field gets exactly one constructor argument, and the constructor is the only place where
 * that link is visible. Instances come from the static inflate overloads (through inflateInternal)
 * or bind overloads (through the inherited bind), both keyed by R.layout.activity_my_card_voucher.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class MyCardVoucherBinding extends ViewDataBinding {
    /**
     * Of the thirteen fields, only E is typed as the app's SimpleButton.
     */
    @NonNull
    public final SimpleButton E;
    @NonNull
    public final TextView F;
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final RelativeLayout I;
    @NonNull
    public final LinearLayout J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final RecyclerView L;
    @NonNull
    public final FraToolBar M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;

    public MyCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton submitButton, TextView balanceText, TextView couponText, TextView expireText, RelativeLayout emptyLayout, LinearLayout listLayout, LinearLayout bottomLayout, RecyclerView recyclerView, FraToolBar toolBar, TextView titleText, TextView amountText, TextView timeText, TextView statusText) {
        // Required first; the leading three arguments go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.E = submitButton;
        this.F = balanceText;
        this.G = couponText;
        this.H = expireText;
        this.I = emptyLayout;
        this.J = listLayout;
        this.K = bottomLayout;
        this.L = recyclerView;
        this.M = toolBar;
        this.N = titleText;
        this.O = amountText;
        this.P = timeText;
        this.Q = statusText;
    }

    @NonNull
    public static MyCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCardVoucherBinding bind(@NonNull View view) {
        // Wraps an existing tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this id decides what E through Q refer to.
        return inflateInternal(inflater, R.layout.activity_my_card_voucher, root, attachToRoot, component);
    }

    @Deprecated
    public static MyCardVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The component-first order resolves to the inherited bind rather than recursing. A
        // binding of another class throws ClassCastException at the cast.
        return (MyCardVoucherBinding) bind(component, view, com.syvivia.proprietor.R.layout.activity_my_card_voucher);
    }

    @NonNull
    public static MyCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCardVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, as needed when the result becomes an activity's
        // content view.
        return inflateInternal(inflater, R.layout.activity_my_card_voucher, null, false, component);
    }

}
