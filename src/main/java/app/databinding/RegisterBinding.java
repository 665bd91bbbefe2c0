/*
 * Binds activity_register to nine typed views: two SimpleButtons, a CheckBox, four LineEditTexts,
 * a FraToolBar and a hint TextView. Instances come from inflate, which builds a new view tree, or
 * from bind, which wraps one that already exists. The short overloads look up DataBindingUtil's
 * default component and call the deprecated overloads. Those pass the layout id to ViewDataBinding
 * and cast the returned binding. All view fields are final and assigned in the constructor, so
 * they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;
import android.databinding.DataBindingUtil;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton firstButton;
    @NonNull
    public final SimpleButton secondButton;
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final LineEditText nameEdit;
    @NonNull
    public final LineEditText phoneEdit;
    @NonNull
    public final LineEditText codeEdit;
    @NonNull
    public final LineEditText passwordEdit;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView hintText;

    /**
     * The argument order must match the field order the caller expects. Swapping two LineEditText
     * or two SimpleButton arguments would still compile but wire the wrong fields.
     */
    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleButton firstButton, SimpleButton secondButton, CheckBox agreeCheckBox, LineEditText nameEdit, LineEditText phoneEdit, LineEditText codeEdit, LineEditText passwordEdit, FraToolBar toolBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.agreeCheckBox = agreeCheckBox;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.toolBar = toolBar;
        this.hintText = hintText;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so a component set later through
        // DataBindingUtil is used by later calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding built for activity_register to be this class; a mismatch
        // fails with a ClassCastException.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the returned root view is detached.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @Deprecated
    public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_register rather than inflating it again.
        return (RegisterBinding) ViewDataBinding.bind(component, view, R.layout.activity_register);
    }
}
