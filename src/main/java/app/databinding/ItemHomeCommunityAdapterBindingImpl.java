/*
 * Binds a row whose LinearLayout root holds thirteen mapped views: two ImageViews, a LinearLayout,
 * a NineGridView, eight TextViews and a plain View. mapBindings fills a fourteen-slot array from
 * the id table. The array constructor reorders the slots into the superclass parameter list and
 * keeps slot 0 as mboundView0. After construction the binding is dirty and a rebind is requested;
 * executeBindings then only clears mDirtyFlags, because no variable or observable field feeds the
 * views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

/**
 * Binding for a community post row on the home screen, laid out like the my-post row.
 */
public class ItemHomeCommunityAdapterBindingImpl extends ItemHomeCommunityAdapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.iv_avatar_community, 2);
        sViewsWithIds.put(R.id.tv_name_community, 3);
        sViewsWithIds.put(R.id.tv_community_name, 4);
        sViewsWithIds.put(R.id.tv_from_community, 5);
        sViewsWithIds.put(R.id.ll_home_community_more, 6);
        sViewsWithIds.put(R.id.iv_home_community_more, 7);
        sViewsWithIds.put(R.id.tv_content_community, 8);
        sViewsWithIds.put(R.id.nineGrid_community, 9);
        sViewsWithIds.put(R.id.tv_createTime_community, 10);
        sViewsWithIds.put(R.id.tv_fav_community, 11);
        sViewsWithIds.put(R.id.tv_fav_community_selected, 12);
        // Slots follow the table order, so v_top is slot 1 and tv_comment_community is slot 13.
        sViewsWithIds.put(R.id.tv_comment_community, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public ItemHomeCommunityAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemHomeCommunityAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not slot order. The two ImageViews come first (slots 2 and 7),
        // then the LinearLayout at 6 and the grid at 9, and the View at slot 1 goes last. Changing
        // a slot in the table means updating its position here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lzy.ninegrid.NineGridView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared once the view tree is mapped; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
