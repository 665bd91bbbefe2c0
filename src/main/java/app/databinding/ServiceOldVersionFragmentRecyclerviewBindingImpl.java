/*
 * Finds a TwinklingRefreshLayout, a RecyclerView and a LinearLayout under a RelativeLayout root
 * and passes them to the superclass once. No variable is bound, so afterwards only a dirty flag
 * changes. Construction maps the views, casts them, tags the root and calls invalidateAll(), which
 * sets the flag and schedules executeBindings() to clear it.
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

public class ServiceOldVersionFragmentRecyclerviewBindingImpl extends ServiceOldVersionFragmentRecyclerviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh, 1);
        viewsWithIds.put(R.id.rv_list, 2);
        viewsWithIds.put(R.id.ll_no_order, 3);
    }

    /**
     * Unlike the other bindings here, the root is a RelativeLayout; the cast in the array
     * constructor fails if the layout's root is another type.
     */
    @NonNull
    public final RelativeLayout rootLayout2;
    public long dirtyFlags = -1L;

    public ServiceOldVersionFragmentRecyclerviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root plus ids 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public ServiceOldVersionFragmentRecyclerviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Superclass order is the LinearLayout (3), the refresh layout (1) and then the
        // RecyclerView (2).
        super(component, root, 0, (LinearLayout) bindings[3], (TwinklingRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings() resets the flag to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Flag first under the lock, then requestRebind() outside it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this returns false for any change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
