/*
 * Binds a capture screen under a root FrameLayout: a SurfaceView preview, a toolbar, an rl_capture
 * RelativeLayout, two ImageViews and an ll_operate LinearLayout with three SimpleButtons. The
 * view-only constructor maps 10 slots and delegates to the array constructor. That constructor
 * passes the views to the superclass, clears frameContainer's tag, records the binding on root and
 * calls invalidateAll(). mDirtyFlags, changed in blocks synchronized on this object, ties together
 * invalidation, the pending check and executeBindings(). No expressions or variables are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingComponent;

public class CaptureFaceBindingImpl extends CaptureFaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.preview_view, 1);
            sViewsWithIds.put(R.id.toolBar, 2);
            sViewsWithIds.put(R.id.rl_capture, 3);
            sViewsWithIds.put(R.id.iv_portrait_photo, 4);
            sViewsWithIds.put(R.id.iv_pre_photo, 5);
            sViewsWithIds.put(R.id.ll_operate, 6);
            sViewsWithIds.put(R.id.btn_operate, 7);
            sViewsWithIds.put(R.id.btn_update, 8);
            sViewsWithIds.put(R.id.btn_re_operate, 9);
            }

    /**
     * Starts at -1, so every bit is set. Pending work is reported until invalidateAll() and
     * executeBindings() have run.
     */
    public long mDirtyFlags = -1L;
    public CaptureFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus ids 1 through 9.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CaptureFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the ids. The buttons arrive as 7, 9, 8, and
        // the root at index 0 goes in fourth.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[7]// btn_operate
            , (SimpleButton) bindings[9]// btn_re_operate
            , (SimpleButton) bindings[8]// btn_update
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[4]// iv_portrait_photo
            , (ImageView) bindings[5]// iv_pre_photo
            , (LinearLayout) bindings[6]// ll_operate
            , (SurfaceView) bindings[1]// preview_view
            , (RelativeLayout) bindings[3]// rl_capture
            , (FraToolBar) bindings[2]// toolBar
            );
        // Clears this view's tag before setRootTag() records the binding on root.
        this.frameContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock, so the value written by invalidateAll() or executeBindings()
            // on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets a single dirty bit before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, once the bit is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
        // No local fields are observed (count 0 above), so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is the whole rebind.
            // hasPendingBindings() then returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
