/*
 * Wraps the activity_yunduijiang_help layout, keeping only its FraToolBar as a field, and supplies
 * inflate and bind factories for that layout. Each factory without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.activity_yunduijiang_help to ViewDataBinding and casts the returned binding to
 * this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

/**
 * Binding for the activity_yunduijiang_help layout.
 */
public abstract class YunduijiangHelpBinding extends ViewDataBinding {
    @NonNull public final FraToolBar toolBar;

    /**
     * Hands the first three arguments to the base class and stores the single view argument; no
     * null check is made.
     */
    public YunduijiangHelpBinding(Object bindingComponent, View root, int localFieldCount, FraToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }
    @NonNull
    public static YunduijiangHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static YunduijiangHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static YunduijiangHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (YunduijiangHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yunduijiang_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YunduijiangHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and attachToRoot false, so the returned root view stays detached until the
     * caller adds it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static YunduijiangHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        return (YunduijiangHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yunduijiang_help, null, false, bindingComponent);
    }
    /**
     * Reaches the base-class bind with the component first and the layout id last.
     */
    @Deprecated
    public static YunduijiangHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (YunduijiangHelpBinding)bind(bindingComponent, view, R.layout.activity_yunduijiang_help);
    }
}
