/*
 * Holds the button, two EditText inputs and toolbar of the activity_set_new_pwd layout as final
 * fields. Instances are built by inflating that layout or by binding a view already inflated from
 * it. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated versions, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cylenex.proprietor.base.FraToolBar;

public abstract class SetNewPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * firstInput and secondInput are stored as two separate EditText fields; the binding holds no
     * text of its own.
     */
    public SetNewPwdBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.Button button, android.widget.EditText firstInput, android.widget.EditText secondInput, FraToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.toolBar = toolBar;
    }

    @NonNull
    public static SetNewPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SetNewPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetNewPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SetNewPwdBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_set_new_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetNewPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetNewPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SetNewPwdBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_set_new_pwd, null, false, bindingComponent);
    }

    @Deprecated
    public static SetNewPwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SetNewPwdBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_set_new_pwd);
    }
}
