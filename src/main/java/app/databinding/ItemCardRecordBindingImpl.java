/*
 * Binds a row with an ImageView and four TextViews under a LinearLayout root, in two steps:
 * mapBindings fills a six-slot array, then the array constructor casts slots 1 to 5 into the
 * superclass and keeps slot 0. The id table is filled in the static block at the end of the class,
 * which still runs before any instance is made. With no variables, executeBindings writes nothing
 * to the views and only clears dirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jiguang.chat.R;

public class ItemCardRecordBindingImpl extends ItemCardRecordBinding {
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemCardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot in the table, 5, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ItemCardRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots. For example, tv_name
        // is slot 3 but is the second view passed.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root back
        // to this binding.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_type, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_name, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_time, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_amount, 5);
    }
}
