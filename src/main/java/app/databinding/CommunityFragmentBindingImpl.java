/*
 * Binds a fragment layout with no data expressions: its root LinearLayout and thirteen child
 * views, from buttons and an edit text to refresh and list containers, are found by id and given
 * to the superclass. After construction, the binding only tracks one dirty flag. invalidateAll
 * raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 * Every access goes through the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsEditText;

/**
 * 小区
 */

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids take slots 1–13, and the root keeps slot 0, which is why mapBindings below
        // is asked for 14 entries.
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_focus, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.refresh, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_community_shequhuodong, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_block, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_com_all, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_com_my, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rv_list, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.cv_community_nickname, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_community_nickname, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.bt_community_confirm, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.cv_community_lock, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.btn_go, 13);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CommunityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the highest slot number (13); any id mapped above it would
        // not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CommunityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the two SimpleButton
        // slots 11 and 13 come first, and the toolbar in slot 1 comes near the end. Each index
        // must match the view type declared for that parameter.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[11]
            , (SimpleButton) bindings[13]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (EmoticonsEditText) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TwinklingRefreshLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[8]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // The root view sits in slot 0 of the array.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs before invalidateAll(), so the dirty flag is set only after the root is handled.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets the dirty value to 1, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock as the writers, so the flag is not read in the
            // middle of an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }

    /**
     * Java runs field initializers after super() returns and before the rest of the constructor
     * body, so this field is -1 before invalidateAll() sets it to 1, wherever it is declared in
     * the class.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
