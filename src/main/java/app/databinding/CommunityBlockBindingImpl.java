/*
 * Binds a layout that holds a single text view, with no variables or expressions. mapBindings
 * fills a two-slot array: slot 0 is the root kept here, and slot 1 is the text view passed to the
 * superclass. One dirty flag is the only state. invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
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

public class CommunityBlockBindingImpl extends CommunityBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Plays the same role as sViewsWithIds in the sibling bindings; tv_block_name is stored at
     * slot 1.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_block_name, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a bind counts as pending until the flag is cleared.
     */
    public long dirtyFlags = -1L;

    public CommunityBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 is the root plus the one registered id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public CommunityBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        // Setting dirtyFlags to 1 and calling requestRebind() forces a full first bind.
        invalidateAll();
    }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * No observable fields were registered (the 0 passed to super), so this always returns false.
     */
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
