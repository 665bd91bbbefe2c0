/*
 * Binds the activity_use_in_fragment layout to two fields, a BottomNavigationBar and a ViewPager,
 * set once by the constructor. The inflate overloads build a tree via inflateInternal and the bind
 * overloads wrap an existing tree via the inherited bind, both with
 * R.layout.activity_use_in_fragment. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was installed.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class UseInFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationBar bottomBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * bottomBar and viewPager are stored as given. The first three arguments go to
     * ViewDataBinding.
     */
    public UseInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationBar bottomBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static UseInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UseInFragmentBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UseInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This id is the only source of the views that bottomBar and viewPager refer to.
        return inflateInternal(inflater, R.layout.activity_use_in_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static UseInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Component first resolves to ViewDataBinding's bind. The cast throws ClassCastException
        // if another binding class is returned.
        return (UseInFragmentBinding) bind(component, view, com.syvivia.proprietor.R.layout.activity_use_in_fragment);
    }

    @NonNull
    public static UseInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UseInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the result suits setContentView, where the window
        // supplies layout params.
        return inflateInternal(inflater, R.layout.activity_use_in_fragment, null, false, component);
    }

}
