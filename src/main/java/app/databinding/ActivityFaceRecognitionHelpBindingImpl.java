/*
 * Binds a face-recognition help screen: a tool bar and a pager, with no variables or expressions.
 * mapBindings fills three slots, and the array constructor passes slots 1 and 2 to the superclass
 * and keeps slot 0 as the root layout. The flag methods share dirtyFlags under the instance lock,
 * and executeBindings only resets it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class ActivityFaceRecognitionHelpBindingImpl extends ActivityFaceRecognitionHelpBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the highest slot here, 2, gives the count of 3 passed to
        // mapBindings.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.vp_help, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityFaceRecognitionHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    public ActivityFaceRecognitionHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tool bar (slot 1) and the pager (slot 2) are passed in the superclass's parameter
        // order.
        super(bindingComponent, root, 0
            , (FraToolBar) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later. Until it does, hasPendingBindings
        // returns true because dirtyFlags is 1.
        requestRebind();
    }

    /**
     * @inheritDoc
     */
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
     * @inheritDoc
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {

        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }



    /**
     * @inheritDoc
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
