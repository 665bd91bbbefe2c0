/*
 * Binds a result screen under a root RelativeLayout: a toolbar, an ll_result LinearLayout, two
 * TextViews, three SimpleGroupViews and a completion Button. The view-only constructor maps 9
 * slots and delegates to the array constructor. That constructor passes the views to the
 * superclass, keeps and untags the root, records the binding on root and calls invalidateAll().
 * mDirtyFlags, declared at the end and changed under this object's lock, connects invalidation,
 * the pending check and executeBindings().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.my.widget.SimpleGroupView;
import android.databinding.DataBindingComponent;

public   class BoundCardSuccessBindingImpl extends BoundCardSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_result, 2);
        sViewsWithIds.put(R.id.tv_bank_name, 3);
        sViewsWithIds.put(R.id.tv_card_number, 4);
        sViewsWithIds.put(R.id.sgv_s_pay, 5);
        sViewsWithIds.put(R.id.sgv_s_shoping, 6);
        sViewsWithIds.put(R.id.sgv_s_recharge, 7);
        sViewsWithIds.put(R.id.btn_complete, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments follow the superclass order 8, 2, 5, 7, 6, 1, 3, 4. The three SimpleGroupViews
     * arrive as sgv_s_pay (5), sgv_s_recharge (7), sgv_s_shoping (6), not in id order.
     */
    public BoundCardSuccessBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        super(bindingComponent, root, 0
            , (Button) os[8]
            , (LinearLayout) os[2]
            , (SimpleGroupView) os[5]
            , (SimpleGroupView) os[7]
            , (SimpleGroupView) os[6]
            , (FraToolBar) os[1]
            , (TextView) os[3]
            , (TextView) os[4]
            );
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BoundCardSuccessBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus ids 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }



    /**
     * Zeroes the flags; there are no expressions to evaluate.
     */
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
            // The field's -1 initialiser has already run by the time the constructor calls this,
            // so this write of 1 replaces it.
            mDirtyFlags = 1;
        }
        // Scheduled outside the lock, after the flag is set.
        requestRebind();

    }
    @Override
    public boolean onFieldChange(int variableId, Object variable, int index)  {

            // Returns false for any input, matching the 0 observed fields given to super().
            return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @android.support.annotation.Nullable Object variable)  {
        // Every id is reported as set; nothing is stored.
        return true;
    }

    public long mDirtyFlags = -1L;

}
