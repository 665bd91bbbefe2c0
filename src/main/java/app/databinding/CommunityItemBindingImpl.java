/*
 * Wires a list-item layout's root LinearLayout and eleven child views to the superclass: an
 * avatar, a nine-image grid, several text views and a plain top View. Beyond that, it manages one
 * dirty flag. The constructor calls invalidateAll, so a new instance starts with a pending rebind.
 * The rebind's executeBindings only clears the flag, because no expressions are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;

import android.databinding.DataBindingComponent;

public class CommunityItemBindingImpl extends CommunityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mRootView;
    /**
     * With every bit set, the binding counts as pending from the moment it is created, and
     * invalidateAll() later narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eleven ids use slots 1–11, and the root uses slot 0, giving the array size 12 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvivia.proprietor.R.id.v_top, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_avatar_community, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_name_community, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_community_name, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_from_community, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_content_community, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.nineGrid_community, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_createTime_community, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_fav_community, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_fav_community_selected, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_comment_community, 11);
    }

    public CommunityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is inherited from ViewDataBinding, which is why it is called without a class
        // prefix here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CommunityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order: the slot-2 avatar comes first,
        // and the slot-1 top View comes last as a plain View. Each index must match the type the
        // superclass expects at that position.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (NineGridView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[1]);
        // Slot 0 always holds the root, here cast to LinearLayout.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set without keeping the value, because there are no variable fields.
        return true;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }
}
