/*
 * Gives typed access to a MagicIndicator, a toolbar and a ViewPager in the activity_my_coupon
 * layout. Instances come from inflate or bind. Their public forms add DataBindingUtil's default
 * component and delegate to deprecated WithComponent methods, which call ViewDataBinding and cast
 * to this type. Nothing here connects the indicator to the pager, so callers set up that link.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;

/**
 * The class is abstract, so each factory cast succeeds only for a concrete subclass of this
 * layout.
 */
public abstract class MyCouponBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * All three view parameters have different types, so passing them in the wrong order would
     * fail to compile.
     */
    public MyCouponBinding(Object bindingComponent, View root, int localFieldCount
        , MagicIndicator tabIndicator
        , FraToolBar toolBar
        , ViewPager viewPager
        ) {
        // bindingComponent, root and localFieldCount go to the base constructor before the fields
        // are set.
        super(bindingComponent, root, localFieldCount);
        this.tabIndicator = tabIndicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MyCouponBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCouponBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from activity_my_coupon and does not inflate a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // This cast throws ClassCastException if R.layout.activity_my_coupon yields another
        // binding class.
        return (MyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static MyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the new root view has no parent until the
        // caller adds it.
        return (MyCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
    }

    @Deprecated
    public static MyCouponBinding bindWithComponent(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (MyCouponBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_coupon);
    }

}
