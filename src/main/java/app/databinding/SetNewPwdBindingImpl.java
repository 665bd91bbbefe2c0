package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

/**
 * Binds the new-password form: two edit texts, a submit button and a toolbar.
 */
public class SetNewPwdBindingImpl extends SetNewPwdBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This id must be a FraToolBar, slots 2 and 3 EditTexts and slot 4 a Button, matching the
        // constructor casts.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_user_password, 2);
        sViewsWithIds.put(R.id.et_user_confirm_password, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    /**
     * Starts with all bits set so the binding reports pending before invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public SetNewPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SetNewPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The confirm field (slot 3) is passed before the password field (slot 2). Swapping them
        // would swap the two fields in the superclass.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (FraToolBar) bindings[1]
            );
        // Slot 0 is the root; it must be a LinearLayout for this cast.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root tag so it is not mapped again as a child view.
        this.mRootLayout.setTag(null);
        // Must happen before invalidateAll(), so the root refers to this binding first.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings; a long is not written atomically
        // without one.
        synchronized(this) {
                // Lowers the all-ones start value to a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
            // Case 0 returns the same as every other id, since 0 local fields were given to the
            // parent.
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        // Under the lock, so a concurrent invalidateAll either lands before the clear or stays
        // pending after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
