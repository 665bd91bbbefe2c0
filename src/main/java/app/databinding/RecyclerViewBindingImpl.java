/*
 * Binds a list layout whose root holds a refresh layout, a RecyclerView and a LinearLayout,
 * casting each out of the slot array that mapBindings fills from sViewsWithIds. With nothing to
 * bind, mDirtyFlags alone tracks state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each doing so only under the
 * instance lock.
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

public class RecyclerViewBindingImpl extends RecyclerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets all 64 bits, so a pending rebind is reported from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout registerFailLay;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_no_order, 3);
    }

    public RecyclerViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: root at 0, then refresh, rv_list and ll_no_order at 1 to 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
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

    public RecyclerViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts are passed as slots 3, 1, 2 to match the superclass parameters; each type must
        // match the view found at that slot.
        super(component, root, 0, (android.widget.LinearLayout) bindings[3], (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1], (android.support.v7.widget.RecyclerView) bindings[2]);
        this.registerFailLay = (android.widget.RelativeLayout) bindings[0];
        this.registerFailLay.setTag(null);
        setRootTag((View) root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so field changes never lead to a rebind.
        return false;
    }

}
