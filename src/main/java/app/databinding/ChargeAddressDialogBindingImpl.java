/*
 * Binds a dialog layout with a RelativeLayout root holding a title text, two RecyclerViews, two
 * images and a button. mapBindings fills a seven-slot array, the long constructor passes the six
 * children to the base class in its parameter order, and then it schedules the first rebind. No
 * variables or expressions exist, so executeBindings() only clears the dirty flag that
 * invalidateAll() sets. hasPendingBindings() and both writers share the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class ChargeAddressDialogBindingImpl extends ChargeAddressDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids in slots 1 to 6, with the root in slot 0, give the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_deviceName, 1);
        sViewsWithIds.put(R.id.rc_position, 2);
        sViewsWithIds.put(R.id.rc_time, 3);
        sViewsWithIds.put(R.id.iv_ad, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ChargeAddressDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    public ChargeAddressDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Base-constructor order: button (5), images (4, 6), RecyclerViews (2, 3), then text (1).
        // Swapping two same-typed slots would compile but bind the wrong view.
        super(component, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so it equals -1L. Although it is declared below the constructor, the
     * initializer still runs right after super() returns and before the constructor body, so the 1
     * from invalidateAll() is the value that stands.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set in invalidateAll() is seen
            // here.
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so no field change triggers a rebind.
        return false;
    }
}
