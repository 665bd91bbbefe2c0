/*
 * Exposes the two views of the activity_go_login layout, a SimpleButton and a FraToolBar, as final
 * fields. Callers create the binding with the static inflate or bind methods. The overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated overloads.
 * Those pass R.layout.activity_go_login to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class GoLoginBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton goLoginButton;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * After the superclass records the component, root and local field count, the button and
     * toolbar references are stored once and never reassigned.
     */
    public GoLoginBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleButton goLoginButton
        , FraToolBar toolBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.goLoginButton = goLoginButton;
        this.toolBar = toolBar;
    }

    @NonNull
    public static GoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; passing attachToRoot true adds the inflated layout
        // to root as well as returning its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The only place besides the two-argument inflate and the deprecated bind that names the
        // layout id, so a change of layout means changing all three.
        return (GoLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        return (GoLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_go_login, null, false, bindingComponent);
    }

    @Deprecated
    public static GoLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds this layout instead of creating a new one.
        return (GoLoginBinding)bind(bindingComponent, view, R.layout.activity_go_login);
    }
}
