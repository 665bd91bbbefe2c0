/*
 * Hands a community post item's views to the superclass, with no bound expressions. Under a
 * LinearLayout root they are two ImageViews, a LinearLayout, a NineGridView, a RelativeLayout,
 * eight TextViews and a plain View. mapBindings fills a fifteen-slot array from the root and
 * fourteen ids. The second constructor casts every slot in the superclass's parameter order, tags
 * the root and calls invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state.
 * invalidateAll sets it to 1, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class MyPostItemBindingImpl extends MyPostItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids run from 1 to 14 in the order listed. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.iv_avatar_community, 2);
        sViewsWithIds.put(R.id.rl_mypost, 3);
        sViewsWithIds.put(R.id.tv_name_community, 4);
        sViewsWithIds.put(R.id.tv_community_name, 5);
        sViewsWithIds.put(R.id.tv_from_community, 6);
        sViewsWithIds.put(R.id.ll_mypost_details_del, 7);
        sViewsWithIds.put(R.id.iv_mypost_details_del, 8);
        sViewsWithIds.put(R.id.tv_content_community, 9);
        sViewsWithIds.put(R.id.nineGrid_community, 10);
        sViewsWithIds.put(R.id.tv_createTime_community, 11);
        sViewsWithIds.put(R.id.tv_fav_community, 12);
        sViewsWithIds.put(R.id.tv_fav_community_selected, 13);
        sViewsWithIds.put(R.id.tv_comment_community, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MyPostItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 = root plus fourteen ids. A new id at index 15 would need this raised to 16.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }
    public MyPostItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is not slot order. iv_avatar_community (2) comes first, then
        // iv_mypost_details_del (8), ll_mypost_details_del (7) and nineGrid_community (10). v_top
        // from slot 1 is last. Casting the wrong slot gives the superclass the wrong view or fails
        // with a ClassCastException.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lzy.ninegrid.NineGridView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All 64 bits set, equal to -1L. This keeps hasPendingBindings true until the constructor's
     * invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed fields, so no change is reported.
        return false;
    }
}
