/*
 * Binds a FraToolBar and a RecyclerView of a comment screen to superclass fields during
 * construction. Only a dirty flag changes after that. The constructors map the views, cast them,
 * tag the root and call invalidateAll(), which sets the flag to 1 and schedules executeBindings()
 * to reset it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

public class ServiceOrderCommentBindingImpl extends ServiceOrderCommentBinding  {

    /**
     * IncludedLayouts is used unqualified; it resolves as the nested type inherited from
     * ViewDataBinding through the superclass.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Both ids come from com.syvivia.proprietor.R; slot 1 is the toolbar and slot 2 the list.
        viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.recyclerView, 2);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ServiceOrderCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() is the inherited static helper; 3 slots cover the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ServiceOrderCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at bindings[2] comes before the toolbar at bindings[1], as the
        // superclass parameters require.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock; requestRebind() follows once the lock is released.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate, so the rebind only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
