/*
 * Looks up a fragment layout's title TextView and RecyclerView once and passes them to the
 * superclass; after that only a dirty flag changes. Construction maps the views, casts them, tags
 * the root and calls invalidateAll(), which sets the flag and schedules executeBindings() to clear
 * it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class ServiceFragmentBindingImpl extends ServiceFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_service_title, 1);
        viewIds.put(jiguang.chat.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ServiceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public ServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at bindings[2] is passed before the TextView at bindings[1] because
        // that is the superclass parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            // Records this binding on the root view after its binding tag has been cleared.
            setRootTag(root);
        invalidateAll();
    }
    /**
     * No expressions exist, so a rebind only resets the flag.
     */
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the flag first, then calls requestRebind() outside the lock; the scheduled
     * executeBindings() clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    /**
     * Accepts any id, stores nothing and returns true.
     */
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
