/*
 * Holds a layout with a toolbar, a text field and two buttons, casting each view out of the slot
 * array that mapBindings fills from sViewsWithIds. No expressions are bound, so mDirtyFlags is the
 * only state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero, each under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class QuickPayWalletBindingImpl extends QuickPayWalletBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all 64 bits set, so hasPendingBindings is already true before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout registerFailLay;

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.et_verify_code, 2);
        sViewsWithIds.put(R.id.btn_verify_code, 3);
        sViewsWithIds.put(R.id.btn_go, 4);
    }

    public QuickPayWalletBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 5 is the array size: the root at slot 0 plus the four ids mapped to slots 1 through
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public QuickPayWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 4, 3, 2, 1 to suit the superclass parameters, so each cast must match the
        // view held at that slot; the 0 registers no observable fields.
        super(bindingComponent, root, 0, (com.cylenex.proprietor.widget.SimpleButton) bindings[4], (com.cylenex.proprietor.widget.SimpleButton) bindings[3], (android.widget.EditText) bindings[2], (com.cylenex.proprietor.base.FraToolBar) bindings[1]);
        this.registerFailLay = (android.widget.RelativeLayout) bindings[0];
        this.registerFailLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
