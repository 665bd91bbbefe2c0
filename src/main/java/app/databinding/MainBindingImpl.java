/*
 * Binds a main screen whose LinearLayout root holds a NoScrollViewPager, a bottom LinearLayout and
 * five BottomBarItem views, all found by id. The two-argument constructor collects the views with
 * mapBindings into an eight-slot array, and the three-argument constructor casts them for the
 * parent binding. No expressions are bound, so executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class MainBindingImpl extends MainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout registerFailLay;

    static {
        // Slot 1 is the pager, slot 2 the bottom LinearLayout, and slots 3 to 7 the five
        // BottomBarItem views.
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.bbi_zixun, 3);
        sViewsWithIds.put(R.id.bbi_shiji, 4);
        sViewsWithIds.put(R.id.bbi_fuwu, 5);
        sViewsWithIds.put(R.id.bbi_shequn, 6);
        sViewsWithIds.put(R.id.bbi_wo, 7);
    }

    public MainBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 is the root plus the seven mapped ids.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public MainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The five BottomBarItem slots are passed as 5, 6, 4, 7, 3 to match the parent's
        // parameters, followed by the bottom LinearLayout (slot 2) and the pager (slot 1).
        super(component, root, 0, (com.cylenex.yasinframe.widget.bottombar.BottomBarItem) bindings[5], (com.cylenex.yasinframe.widget.bottombar.BottomBarItem) bindings[6], (com.cylenex.yasinframe.widget.bottombar.BottomBarItem) bindings[4], (com.cylenex.yasinframe.widget.bottombar.BottomBarItem) bindings[7], (com.cylenex.yasinframe.widget.bottombar.BottomBarItem) bindings[3], (android.widget.LinearLayout) bindings[2], (com.cylenex.yasinframe.view.NoScrollViewPager) bindings[1]);
        // Slot 0 holds the root LinearLayout, kept in a field named registerFailLay.
        this.registerFailLay = (android.widget.LinearLayout) bindings[0];
        this.registerFailLay.setTag(null);
        setRootTag((View) root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
