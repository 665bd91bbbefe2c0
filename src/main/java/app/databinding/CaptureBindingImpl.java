package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.zxing2.ViewfinderView;
import android.databinding.DataBindingComponent;

/**
 * Binds the scan screen: a preview surface, a viewfinder overlay and a toolbar. The root is passed
 * to the superclass as a frame, so no separate root field is kept here.
 */
public class CaptureBindingImpl extends CaptureBinding  {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slots must match the bindings[] indices cast in the second constructor:
        // preview_view is 1 and viewfinder_view is 2.
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        // The toolbar id comes from com.cylenex.yasinframe.R, not the app's R.
        sViewsWithIds.put(com.cylenex.yasinframe.R.id.toolbar, 3);
    }
    /**
     * All bits set marks the binding pending before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public CaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags' initializer runs only after super(...) returns, so it holds -1 from then until
     * invalidateAll() sets it to 1.
     */
    public CaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, and the toolbar (slot 3) is passed before the viewfinder
        // (slot 2).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SurfaceView) bindings[1]
            , (FraToolBar) bindings[3]
            , (ViewfinderView) bindings[2]
            );
        // The root is reached through the superclass field; its tag is cleared so it is not
        // re-mapped.
        this.frame.setTag(null);
        // Runs before invalidateAll(), so the root is linked to this binding first.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() stays true until executeBindings()
        // runs.
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. With one flag bit in use,
                // nothing is lost.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    // Reports whether bindings are still waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        // The flags are a long, whose plain writes need not be atomic, so reads take the same lock
        // as writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored.
        switch (localFieldId) {
            // No field sits behind case 0, and it gives the same false as the fall-through.
            case 0 :
                return false;
        }
        return false;
    }

    // The layout has no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A true result does not mean the value was stored.
        return true;
    }

    // No bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
