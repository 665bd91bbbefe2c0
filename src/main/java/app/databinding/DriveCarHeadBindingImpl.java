/*
 * Binds a drive-car header layout, passing a switch and an inner linear layout found by ID to the
 * superclass and keeping the linear root. A dirty flag under the instance lock is its only state:
 * invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class DriveCarHeadBindingImpl extends DriveCarHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_tzsz, 1);
        viewIds.put(R.id.drive_car_switch, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and a rebind reads as pending until the constructor's
     * invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public DriveCarHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    public DriveCarHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch from slot 2 goes first because arguments follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (Switch) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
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
        // Requested outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
