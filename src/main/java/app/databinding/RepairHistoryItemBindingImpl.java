/*
 * Binds a list item layout with a LinearLayout root and four TextViews, all drawn from the slot
 * array that mapBindings fills from sViewsWithIds. The binding holds no data variables. Its one
 * piece of state, mDirtyFlags, is set to 1 by invalidateAll, which also requests a rebind, is
 * zeroed by executeBindings and is read by hasPendingBindings, each inside synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class RepairHistoryItemBindingImpl extends RepairHistoryItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4; slot 0 is the root, read as mRootView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_repair_status, 1);
        sViewsWithIds.put(R.id.tv_go_details, 2);
        sViewsWithIds.put(R.id.tv_repair_content, 3);
        sViewsWithIds.put(R.id.tv_create_time, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mRootView;

    public RepairHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    public RepairHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 2, 3, 1 to suit the superclass parameters; each holds a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // setRootTag(root) must run before invalidateAll() so the rebind request has a root to work
        // on.
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    // The layout binds no expressions, so running the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers 0 observable fields, so no change can
        // call for a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
