/*
 * Gives the change-password screen typed access to its toolbar, three LineEditText fields and a
 * submit button, all under a RelativeLayout root. Construction maps the tagged views into a
 * six-slot array, passes them to the parent and marks the binding dirty. The dirty flag is the
 * only mutable state, and the shown methods read and write it only under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class ModifyPasswordBindingImpl extends ModifyPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_user_old_password, 2);
        sViewsWithIds.put(R.id.et_user_new_password, 3);
        sViewsWithIds.put(R.id.et_user_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse index order, 5 down to 1, which matches the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[5]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[4]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[3]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        // Index 0 holds the root found by mapBindings; here it is a RelativeLayout, so the field
        // type must change if the layout's root type does.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with 1; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only bind work is clearing the flag, since no expression feeds a view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Every id falls to the default branch and returns false, so no field change requests a
        // rebind.
        switch (localFieldId) {
            default:
            return false;
                }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and drops the value.
        return true;
    }
}
