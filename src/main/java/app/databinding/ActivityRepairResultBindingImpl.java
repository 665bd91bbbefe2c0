/*
 * Binds the repair result layout's toolbar, content text and image list to typed fields, with no
 * data variables. mapBindings fills a 4-slot array from viewsWithIds, and the second constructor
 * casts slots 1 to 3 into the superclass while keeping slot 0 as the root. The dirty flags are set
 * by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class ActivityRepairResultBindingImpl extends ActivityRepairResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() clears the flags.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_repair_result_content, 2);
        viewsWithIds.put(R.id.rv_images, 3);
    }


    public ActivityRepairResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ActivityRepairResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: the RecyclerView at slot 3 comes first and the toolbar at slot
        // 1 second, matching the superclass constructor rather than slot order.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
                , (com.cylenex.yasinframe.view.EmoticonsTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it; setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with a single bit, which still counts as
            // pending until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
