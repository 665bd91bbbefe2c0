/*
 * Collects a toolbar, an edit field, two text views and an image list from an inflated layout and
 * passes them, typed, to the base binding. The two-argument constructor maps views into a six-slot
 * array, and the three-argument constructor casts the slots, clears the root's tag and marks the
 * binding dirty. Once the scheduled rebind runs executeBindings, dirtyFlags drops to 0 and
 * hasPendingBindings turns false; no values are pushed into the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class ActivityLeaseHousesBindingImpl extends ActivityLeaseHousesBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.et_my_suggestions, 2);
        // This id comes from the jiguang.chat R class rather than the app's own, yet it still maps
        // to slot 3, which is read back as the TextView passed fourth to super.
        viewsWithIds.put(jiguang.chat.R.id.tv_count, 3);
        viewsWithIds.put(R.id.tv_max_count, 4);
        viewsWithIds.put(R.id.rv_images, 5);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityLeaseHousesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , includes, viewsWithIds));
    }
    public ActivityLeaseHousesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to react
        // to and always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[5]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
