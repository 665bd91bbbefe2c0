/*
 * Hands an order fragment's views to the superclass: a TwinklingRefreshLayout, a RecyclerView and
 * a LinearLayout inside a RelativeLayout root, with no expressions bound. The two-argument
 * constructor maps the root and three ids into a four-slot array. The other constructor casts
 * them, tags the root and calls invalidateAll. mDirtyFlags, guarded by the instance lock, is the
 * only state, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;

public class MyOrderFragmentBindingImpl extends MyOrderFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0, and refresh, rv_list and ll_no_order take 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_no_order, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding is pending from the start, until invalidateAll sets the
     * value to 1.
     */
    public long mDirtyFlags = -1;

    public MyOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 must stay larger than the largest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MyOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first superclass argument is the LinearLayout from slot 3, not slot 1, following the
        // parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TwinklingRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole job, since nothing is bound.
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
            // Sets a single dirty bit. The rebind request follows outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields, so there is never a change to handle.
        return false;
    }
}
