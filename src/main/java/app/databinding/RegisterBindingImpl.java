/*
 * Binds the registration layout: a toolbar, phone, password, confirm-password and code fields, a
 * code button and a register button, an agreement checkbox and its text. The static table maps
 * each view id to a slot in the array that mapBindings fills. The constructor casts slots 1 to 9
 * into the superclass fields and keeps slot 0 as the root LinearLayout. With no variables or
 * observables, dirtyFlags alone drives hasPendingBindings: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class RegisterBindingImpl extends RegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, so these ids take slots 1 to 9, and each number
        // must match a bindings index in the constructor below.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.et_user_phone, 2);
        viewsWithIds.put(R.id.et_user_password, 3);
        viewsWithIds.put(R.id.et_user_confirm_password, 4);
        viewsWithIds.put(R.id.et_user_identifying_code, 5);
        viewsWithIds.put(R.id.btn_identifying_code, 6);
        viewsWithIds.put(R.id.cb_agree, 7);
        viewsWithIds.put(R.id.tv_agree, 8);
        viewsWithIds.put(R.id.btn_register, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slots 6 and 9 (the two
        // buttons) come first, and the four edit texts are passed as 4, 5, 3, 2, so changing the
        // table means updating these indexes.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[6]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[4]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[5]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[3]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * Starts at -1. The constructor's invalidateAll() narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero until executeBindings() clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 outright is enough because this binding uses only one flag bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Every variable id is reported as accepted, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

}
