/*
 * Binds a loading layout that holds two image views and a title text view, with no variables and
 * no expressions. The two-argument constructor has mapBindings collect the views into a four-slot
 * array. The array constructor gives slots 1 to 3 to the superclass and keeps slot 0 as the root.
 * Construction ends with invalidateAll(), which sets the dirty flag and schedules a rebind.
 * executeBindings() only clears that flag, so hasPendingBindings() stays true until the first
 * scheduled bind runs.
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

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public   class ChargingBikeTimeLoadingBindingImpl extends ChargingBikeTimeLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to the slot mapBindings fills with that view; slot 0 is reserved for the
     * root, so the ids start at 1. iv_loading comes from another module's R class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.cylenex.yasinframe.R.id.iv_loading, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ChargingBikeTimeLoadingBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] os) {
        // The 0 is the count of observable local fields. The casts follow the superclass parameter
        // order, not slot order, so slot 3 (iv_loading) comes before slot 2 (tv_title).
        super(bindingComponent, root, 0
            , (ImageView) os[1]
            , (ImageView) os[3]
            , (TextView) os[2]
            );
        this.rootLayout = (LinearLayout) os[0];
        // Clears the binding tag that mapBindings matched on the root before setRootTag stores
        // this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ChargingBikeTimeLoadingBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
            mDirtyFlags = 1;
        }
        requestRebind();

    }
    @Override
    public boolean onFieldChange(int variableId, Object variable, int index)  {

            return false;
    }

    /**
     * Stores nothing and reports success for any id or value.
     */
    @Override
    public boolean setVariable(int localFieldId, @android.support.annotation.Nullable Object variable)  {
        return true;
    }

    /**
     * This is 0 while the super constructor runs, then -1, and finally 1 after invalidateAll() runs
     * at the end
     * of construction.
     */
    public long mDirtyFlags = -1L;

}
