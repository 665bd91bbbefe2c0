/*
 * Binds a payment-status screen under a LinearLayout root. It holds a toolbar, a
 * TwinklingRefreshLayout, a status ImageView and TextView, cost and cost-unit TextViews, and two
 * buttons. The two-argument constructor maps nine slots and delegates to the array constructor,
 * which passes eight views to the parent, clears the root's tag, attaches the binding and marks it
 * dirty. The requested rebind runs executeBindings, which only clears mDirtyFlags, as no variable
 * or expression is bound.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public   class IntegralPayStatusBindingImpl extends IntegralPayStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.iv_pay_status, 3);
        sViewsWithIds.put(R.id.tv_pay_status, 4);
        sViewsWithIds.put(R.id.tv_pay_cost, 5);
        sViewsWithIds.put(R.id.tv_pay_cost_unit, 6);
        sViewsWithIds.put(R.id.btn_go_details, 7);
        sViewsWithIds.put(R.id.btn_back_home, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public IntegralPayStatusBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        // Parent order starts with the two buttons, slots 8 then 7, and ends with the cost,
        // cost-unit and status text, slots 5, 6 and 4.
        super(bindingComponent, root, 0
            , (SimpleButton) os[8]
            , (SimpleButton) os[7]
            , (ImageView) os[3]
            , (TwinklingRefreshLayout) os[2]
            , (FraToolBar) os[1]
            , (TextView) os[5]
            , (TextView) os[6]
            , (TextView) os[4]
            );
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public IntegralPayStatusBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids, numbered 1 to 8 as in the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
        // Reports every id as set without storing anything.
        return true;
    }

    /**
     * Declared last but initialized before the array constructor's body runs, so invalidateAll
     * replaces the all-ones value with 1.
     */
    public long mDirtyFlags = -1L;

}
