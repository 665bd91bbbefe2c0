/*
 * Binds a detail screen layout with no data expressions: the constructor maps a RelativeLayout
 * root and twenty-one child views by id into the superclass. These include a toolbar, refresh and
 * scroll containers, an image grid, a reply list and input views. After that, the instance only
 * keeps one dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Each read and write of the flag holds the instance lock.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.DataBindingComponent;

public class CommunityListDetailsActivityBindingImpl extends CommunityListDetailsActivityBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twenty-one ids fill slots 1–21, and slot 0 is kept for the root, so mapBindings below is
        // called with 22.
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.refresh, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.nsc_community_details, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_post_content, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_avatar_community_details, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rl_community_details_del, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_name_community_details, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_community_name, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_from_community, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_community_details_del, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_content_community_details, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.nineGrid_community_details, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_createTime_community_details, 13);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_from_community_details, 14);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_community_details, 15);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.etv_community_huifuren, 16);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_community_details, 17);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_fav_community_details, 18);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_fav_community_details, 19);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_fav_num_community_details, 20);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_send, 21);
    }
    /**
     * Starts at -1 so every bit is set before the constructor body runs. invalidateAll() then
     * overwrites it
     * with a single bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public CommunityListDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array from the tree under root. An id not found in the
        // layout leaves its slot null, and the cast in the next constructor passes that null
        // through.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CommunityListDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the slot-17 edit
        // text and slot-16 text view come first, and the slot-1 toolbar comes late. Every index
        // must match the type declared at that parameter position.
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.view.EmoticonsEditText) bindings[17]
            , (com.cylenex.yasinframe.view.EmoticonsTextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lzy.ninegrid.NineGridView) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[21]
            );
        // Slot 0 is the root, which here is a RelativeLayout, not a LinearLayout.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be recovered from
        // that view later.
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
        // No observed fields are registered, so no change ever marks the binding dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for every variable id without storing anything, since this class has no
            // variable fields.
            return true;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings() report false until the next
            // invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
