package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

/**
 * Binds a layout through view ids only. It has two RecyclerViews, a toolbar and two buttons.
 */
public class ChoosePileBindingImpl extends ChoosePileBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is an index read by the three-argument constructor. Slot 1 is cast
        // to FraToolBar there.
        sViewsWithIds.put(R.id.toolBar, 1);
        // Slots 2 and 3 are both RecyclerViews. Swapping them here still passes the casts, but
        // each list reaches the other's superclass parameter.
        sViewsWithIds.put(R.id.rc_position, 2);
        sViewsWithIds.put(R.id.rc_time, 3);
        // This id comes from jiguang.chat.R rather than the app's R. Both must resolve to the same
        // view in this layout.
        sViewsWithIds.put(jiguang.chat.R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    /**
     * All bits set means the binding is pending until invalidateAll() narrows it to one flag.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public ChoosePileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5. It must grow whenever a slot above 5 is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChoosePileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is tied to the slot's view type. A mismatch with the layout fails at
        // construction.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (FraToolBar) bindings[1]
            );
        // If the layout root is not a RelativeLayout, this cast fails during construction.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Removes the root's tag so it is not treated as a tagged view later.
        this.mRootLayout.setTag(null);
        // Must run before invalidateAll(), so the root is linked back to this binding before a
        // rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling never holds the
        // monitor.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1 and the 1 set by
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        switch (localFieldId) {
            // Local field 0 is the only listed case, and it returns false like every other id.
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        // Once the flags are 0, hasPendingBindings() is false until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
