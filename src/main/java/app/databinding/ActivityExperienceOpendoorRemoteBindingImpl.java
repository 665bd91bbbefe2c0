/*
 * Binds a remote door-opening trial screen with a tool bar, a refresh layout and a list, and has
 * no variables or expressions. The two-argument constructor maps the tree into four slots and
 * delegates to the array constructor, which casts them and requests the first rebind. The
 * remaining methods share mDirtyFlags under the instance lock and only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

/**
 * Concrete binding that passes the refresh layout, list and tool bar up to ActivityExperienceOpendoorRemoteBinding.
 */
public   class ActivityExperienceOpendoorRemoteBindingImpl extends ActivityExperienceOpendoorRemoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids in slots 1 to 3; slot 0 is the root layout.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * os is the slot array from mapBindings. Index 0 is the root, and 1 to 3 are the views listed
     * above.
     */
    public ActivityExperienceOpendoorRemoteBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        super(bindingComponent, root, 0
            , (TwinklingRefreshLayout) os[2]
            , (RecyclerView) os[3]
            , (FraToolBar) os[1]
            );
        // Index 0 is assigned after super returns, because the superclass takes only the three
        // named views.
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityExperienceOpendoorRemoteBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }



    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings()  {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }
    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // mDirtyFlags is declared at the bottom, but its -1 initialiser runs before this
            // constructor body. This 1 is therefore the value left after construction.
            mDirtyFlags = 1;
        }
        requestRebind();

    }
    @Override
    public boolean onFieldChange(int variableId, Object variable, int index)  {

            return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * 0 means no rebind pending; any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

}
