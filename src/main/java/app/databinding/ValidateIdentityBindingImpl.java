/*
 * Finds a toolbar, three line edit texts and a button in a LinearLayout root and passes them to
 * the superclass, with no variables or expressions to evaluate. The constructor maps six slots,
 * stores slot 0 in mboundView0, clears its tag, registers the root and calls invalidateAll().
 * mDirtyFlags is then 1 and hasPendingBindings() returns true. The requested rebind runs
 * executeBindings(), which sets the flags to 0.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

/**
 * Binding for the identity check screen: owner phone, owner name and user name inputs and the next
 * button.
 */
public class ValidateIdentityBindingImpl extends ValidateIdentityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_yezhu_phone, 2);
        sViewsWithIds.put(R.id.et_yezhu_name, 3);
        sViewsWithIds.put(R.id.et_user_name, 4);
        // Ids take slots 1 to 5, leaving 0 for the root, which is why the constructor asks for 6
        // slots.
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public ValidateIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ValidateIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: the button in slot 5 first, then the edit texts in slots
        // 4, 2 and 3, then the toolbar. Because three arguments share one type, a misordering
        // would still compile and silently swap those fields.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[5]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[4]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[2]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[3]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
