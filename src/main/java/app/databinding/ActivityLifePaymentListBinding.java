/*
 * Exposes the three views of the activity_life_payment_list layout (a MagicIndicator, the toolbar
 * and a ViewPager) as final fields set once by the constructor. The inflate overloads create the
 * tree from that layout, and the bind overloads wrap an existing one. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;

public abstract class ActivityLifePaymentListBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters map one to one onto the fields in the order given, and localFieldCount goes to
     * the base class unchanged.
     */
    public ActivityLifePaymentListBinding(Object bindingComponent, View root, int localFieldCount
            , MagicIndicator indicator
            , FraToolBar toolBar
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityLifePaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and no attachment, the caller is responsible for placing getRoot() in a
     * container.
     */
    @NonNull
    public static ActivityLifePaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLifePaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that ViewDataBinding builds for this layout id being this
        // type.
        return (ActivityLifePaymentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLifePaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLifePaymentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_payment_list, null, false, bindingComponent);
    }

    public static ActivityLifePaymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLifePaymentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout without creating new views.
        return (ActivityLifePaymentListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_life_payment_list);
    }
}
