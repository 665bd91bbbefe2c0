/*
 * Finds two image views and a text view inside a RelativeLayout root and passes them to the
 * superclass, with nothing to bind beyond that. The constructor asks mapBindings() for four slots
 * and keeps slot 0 as mRootLayout. It then calls invalidateAll(), which sets mDirtyFlags to 1 and
 * schedules a rebind. When that rebind runs, executeBindings() sets the flags to 0, and
 * hasPendingBindings() reports that state.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class SplashActivityBindingImpl extends SplashActivityBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_splash, 1);
        sViewsWithIds.put(R.id.iv_app_splash_bottom, 2);
        // Slots 1 to 3 here plus the root at slot 0 give the array size of 4 used in the
        // constructor, so adding an id means raising that count.
        sViewsWithIds.put(R.id.tv_daojishi, 3);
    }
    /**
     * Holds -1 until invalidateAll() narrows it at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is dropped once the root has been located in slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any variable id and ignores the value, since there are no variables to
            // store.
            return true;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
