/*
 * Binds a ranking row of an ImageView, a LinearLayout, five TextViews and a divider View under a
 * LinearLayout root. mapBindings fills nine slots, and the array constructor keeps slot 0 as
 * rootLayout and passes the rest to the superclass in its own parameter order. The id table is
 * built in the static block at the bottom. dirtyFlags follows the same set, request and clear
 * cycle as the other item bindings, with nothing written to the views.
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

public class ItemManagerRankBindingImpl extends ItemManagerRankBinding {
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final  SparseIntArray viewsWithIds;
    @NonNull
    public final  LinearLayout rootLayout;

    public ItemManagerRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull  View root) {
        // Nine slots: ids 1 to 8 from the table plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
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

    public ItemManagerRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here: avatar (1), ll_words (6), then text slots 2, 5, 4, 3 and 7, and the divider
        // at 8. A new id must be placed both in the table and at the right parameter.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[6], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[7], (View)bindings[8]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Called last so the binding starts dirty and a rebind is queued once every view field is
        // set.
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
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_name, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_phone, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_grade, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_No, 5);
        viewsWithIds.put(com.syvivia.proprietor.R.id.ll_words, 6);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_words, 7);
        viewsWithIds.put(com.syvivia.proprietor.R.id.v_divide, 8);
    }
}
