/*
 * Holds the views of a layout with a root RelativeLayout, a toolbar and a button, and binds no
 * expressions to them, so all it does is find the views and track a dirty flag. The two-argument
 * constructor collects the views into an array by id, and the array constructor passes them to the
 * base class, attaches itself to the root and invalidates. executeBindings, hasPendingBindings and
 * invalidateAll share mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class WalletRechargeSuccessBindingImpl extends WalletRechargeSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id goes to its own slot in the bindings array and slot 0 is the root, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first rebind;
     * invalidateAll then sets it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public WalletRechargeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WalletRechargeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange answers false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (FraToolBar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag stops the view from being mapped again, and setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // The layout declares no variables, so the id and value are ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
