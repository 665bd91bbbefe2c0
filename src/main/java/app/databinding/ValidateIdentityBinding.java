/*
 * Exposes a submit button, three LineEditText inputs and a toolbar from the
 * activity_validate_identity layout as final typed fields. Instances come from inflate for a new
 * tree or from bind for an existing one. The public forms supply DataBindingUtil's default
 * component and delegate to deprecated WithComponent methods, which call ViewDataBinding and cast
 * the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;

/**
 * The class is abstract, so each factory cast holds only for a concrete subclass matched to this
 * layout.
 */
public abstract class ValidateIdentityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SimpleButton submitButton;
    /**
     * nameEdit, phoneEdit and codeEdit only expose the input widgets. Reading or checking what the
     * user typed happens in callers.
     */
    @NonNull
    public final LineEditText nameEdit;
    @NonNull
    public final LineEditText phoneEdit;
    @NonNull
    public final LineEditText codeEdit;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * The three LineEditText parameters share a type, so swapping two of them would compile and
     * bind the wrong fields.
     */
    public ValidateIdentityBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleButton submitButton
        , LineEditText nameEdit
        , LineEditText phoneEdit
        , LineEditText codeEdit
        , FraToolBar toolBar
        ) {
        // ViewDataBinding receives bindingComponent, root and localFieldCount before the fields
        // are assigned.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ValidateIdentityBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ValidateIdentityBinding bind(@NonNull View view) {
        // Wraps an existing tree inflated from activity_validate_identity rather than building a
        // new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ValidateIdentityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // The cast here throws ClassCastException if the layout id maps to a different binding
        // class.
        return (ValidateIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validate_identity, root, attachToRoot, component);
    }

    @NonNull
    public static ValidateIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the two-argument form passes null and false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ValidateIdentityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (ValidateIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validate_identity, null, false, component);
    }

    @Deprecated
    public static ValidateIdentityBinding bindWithComponent(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // Looks up the binding for an existing view by layout id and casts it like the inflate
        // paths.
        return (ValidateIdentityBinding)ViewDataBinding.bind(component, view, R.layout.activity_validate_identity);
    }

}
