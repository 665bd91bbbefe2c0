/*
 * Creates typed references to the toolbar, MagicIndicator and ViewPager of a LinearLayout-rooted
 * layout and keeps the root as mboundView0. Construction runs in a fixed order: map tagged views
 * into a four-slot array, pass the children to the parent, clear the root tag, attach the binding
 * to the root, then mark it dirty. There are no variables, so the later methods only manage the
 * dirty flag under the instance lock.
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
 * Binding for the coupon screen: toolbar, tab indicator and pager.
 */
public class MyCouponBindingImpl extends MyCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tabs_mypost, 2);
        sViewsWithIds.put(R.id.vp_mypost, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public MyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is root slot 0 plus the toolbar, indicator and pager at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator (index 2) comes before the toolbar (index 1); the order is set by the
        // parent constructor.
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has found it, before setRootTag stores this
        // binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1 and requests the first rebind.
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
        // Every id is reported as handled, but the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
