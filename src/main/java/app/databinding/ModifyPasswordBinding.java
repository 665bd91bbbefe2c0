/*
 * Binds R.layout.activity_modify_password and holds its three LineEditText fields for the old, new
 * and confirmed password, a SimpleButton and a FraToolBar. A binding is obtained by inflating the
 * layout or by binding an existing view from it. The plain factories supply the default binding
 * component to the deprecated overloads, which call ViewDataBinding and cast.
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
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;
import android.databinding.DataBindingUtil;

public abstract class ModifyPasswordBinding extends ViewDataBinding
{

    @NonNull
    public final SimpleButton submitButton;

    @NonNull
    public final LineEditText oldPasswordEdit;

    @NonNull
    public final LineEditText newPasswordEdit;

    /**
     * Holds only a view reference. This type does no comparison between it and newPasswordEdit.
     */
    @NonNull
    public final LineEditText confirmPasswordEdit;

    @NonNull
    public final FraToolBar toolBar;

    /**
     * The three LineEditText parameters share a type and are matched by position. Swapping two at
     * the call site compiles but exchanges which field reads which input.
     */
    public ModifyPasswordBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton submitButton, LineEditText oldPasswordEdit, LineEditText newPasswordEdit, LineEditText confirmPasswordEdit, FraToolBar toolBar)
    {
        // The component, root and localFieldCount go to the base class unchanged before any view
        // is stored.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Delegates with DataBindingUtil.getDefaultComponent(), keeping the layout id and cast in
        // one overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The class name and the layout name differ, so the layout id here is the only place that
        // ties the two together. The cast fails if that id maps to another binding type.
        return (ModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates without a parent, so the layout's root parameters are not resolved and
        // attachment is left to the caller.
        return (ModifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
    }

    @Deprecated
    public static ModifyPasswordBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The view passed in must come from activity_modify_password.
        return (ModifyPasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_modify_password);
    }
}
