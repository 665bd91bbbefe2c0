/*
 * Binds a community-bulletin screen with a tool bar, a refresh layout, a list and a no-bulletin
 * panel, and has no variables or expressions. mapBindings fills five slots, the root layout takes
 * slot 0 and the rest go to the superclass. The dirty flag only records that a rebind is pending,
 * and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class ActivityCommunityBulletinBindingImpl extends ActivityCommunityBulletinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4, plus slot 0 for the root, give the count of 5 used below.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.ll_no_gonggao, 4);
    }
    /**
     * Non-zero from the start. invalidateAll in the constructor sets it to 1, and only
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCommunityBulletinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCommunityBulletinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state panel in slot 4 goes first because it is the superclass's first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With only a default branch, every field change returns false.
        switch (localFieldId) {
            default:
            return false;
                }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
