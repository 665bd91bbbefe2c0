/*
 * Binds a layout with a toolbar, a TextView, a RecyclerView and a side bar under a LinearLayout
 * root, casting each out of the five-slot array that mapBindings builds from sViewsWithIds.
 * Nothing is bound to data, so mDirtyFlags is the only state. The constructor ends with
 * invalidateAll, which sets the flag and requests a rebind; executeBindings clears it and
 * hasPendingBindings reports it, each under the instance lock.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class SelectBuildActivityBindingImpl extends SelectBuildActivityBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 follow put order; the root fills slot 0.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_comName, 2);
        sViewsWithIds.put(R.id.rv_select_build, 3);
        sViewsWithIds.put(R.id.side_bar_select_build, 4);
    }
    /**
     * All bits set until invalidateAll() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public SelectBuildActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root plus the four ids above.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SelectBuildActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slots 3, 4, 1, 2 to match the superclass parameter order rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[4]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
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
        // No observable fields were registered (the 0 passed to super), so nothing here triggers a
        // rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id is accepted and reported as set, and the value is dropped.
            return true;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
