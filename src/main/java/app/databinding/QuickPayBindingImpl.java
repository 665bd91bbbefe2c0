/*
 * Wires a RelativeLayout root and four views found by id into the superclass fields: a toolbar, a
 * verification code EditText and two SimpleButtons. There are no bound variables. mDirtyFlags is
 * set to 0x1 by invalidateAll(), tested by hasPendingBindings() and cleared by executeBindings(),
 * each while holding the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public class QuickPayBindingImpl extends QuickPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is for the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_verify_code, 2);
        sViewsWithIds.put(R.id.btn_verify_code, 3);
        sViewsWithIds.put(R.id.btn_go, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Begins with all bits set. The constructor's invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public QuickPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QuickPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons from slots 4 and 3 come first, then the EditText from slot 2 and the toolbar
        // from slot 1, following the superclass parameter order.
        super(bindingComponent, root, 0
                , (SimpleButton) bindings[4]
                , (SimpleButton) bindings[3]
                , (EditText) bindings[2]
                , (FraToolBar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
