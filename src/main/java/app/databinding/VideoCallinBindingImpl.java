/*
 * Locates a surface view, a toolbar, three text views and a container within a LinearLayout root
 * and hands them to the superclass, binding no data. The constructor builds a seven-slot array,
 * keeps slot 0 as rootLayout and calls invalidateAll() so a rebind is requested. executeBindings()
 * only resets mDirtyFlags, and hasPendingBindings() reads that field under the same lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;

/**
 * 视频--播放界面
 */

public class VideoCallinBindingImpl extends VideoCallinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The R class is named in full because it is not imported; ids take slots 1 to 6 and the
        // root takes slot 0, hence the count 7.
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.video, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.sfv_play, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_stop, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_unlock, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_sound, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public VideoCallinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoCallinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, starting with the surface view in slot 3; the
        // three TextViews share a type, so swapping them compiles but mixes up the fields.
        super(bindingComponent, root, 0
            , (SurfaceView) bindings[3]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Although declared last, this initialiser runs right after the superclass constructor and
     * before the rest of this constructor's body, so invalidateAll() then overwrites the all-bits
     * value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
