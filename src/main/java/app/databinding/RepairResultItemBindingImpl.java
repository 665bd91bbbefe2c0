/*
 * Binds an item layout of a LinearLayout root around one ImageView, both taken from the slot array
 * that mapBindings fills from viewIds. No data is bound, so dirtyFlags carries the whole state
 * between invalidateAll, executeBindings and hasPendingBindings. The methods carry no @Override,
 * yet their signatures match the superclass methods, so they still replace them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class RepairResultItemBindingImpl extends RepairResultItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_repair_result_image, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public RepairResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and iv_repair_result_image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public RepairResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Slot 0 is the root, since viewIds only assigns slot 1.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }
    /**
     * Resetting the flag to 0 is the only work a rebind does here.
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
    public void invalidateAll() {
        synchronized(this) {
            // A single set bit is enough, because hasPendingBindings only checks for non-zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    /**
     * Reports any id as set; the parameter named localFieldId receives the variable id.
     */
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
