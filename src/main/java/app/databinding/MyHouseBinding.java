/*
 * Gives the activity_my_house layout a binding with three final fields, a MagicIndicator, a
 * FraToolBar and a ViewPager, set once in the constructor. Static inflate and bind overloads build
 * or attach the binding. Each reaches ViewDataBinding through a deprecated overload that takes a
 * component and casts the result to this class.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.widget.magicindicator.MagicIndicator;

public abstract class MyHouseBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the three views. It does not connect the indicator to the ViewPager.
     */
    public MyHouseBinding(Object bindingComponent, View root, int localFieldCount
            , MagicIndicator indicator
            , FraToolBar toolBar
            , ViewPager viewPager
    ) {
        // ViewDataBinding receives localFieldCount, the number of observable fields it tracks for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyHouseBinding bind(@NonNull View view) {
        // Binds an already inflated view by using the component from
        // DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters when it is not null. attachToRoot decides whether the
        // new view is also added to it.
        return (MyHouseBinding) inflateInternal(inflater, R.layout.activity_my_house, root, attachToRoot, bindingComponent);
    }

    /**
     * For a view that has no parent yet. Delegates with the default component.
     */
    @NonNull
    public static MyHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the view is returned on its own for the caller to
        // place.
        return (MyHouseBinding) inflateInternal(inflater, R.layout.activity_my_house, null, false, bindingComponent);
    }

    @Deprecated
    public static MyHouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast, so a binding of another type fails here with
        // ClassCastException.
        return (MyHouseBinding)bind(bindingComponent, view, R.layout.activity_my_house);
    }
}
