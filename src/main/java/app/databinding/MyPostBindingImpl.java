/*
 * Binds a layout made of a toolbar, a tab indicator and a view pager, and tracks rebinding with a
 * single dirty flag. The constructor maps the view tree into an array, passes slots 1 to 3 to the
 * superclass and keeps slot 0 as the root LinearLayout. It then calls invalidateAll to request a
 * first rebind. There are no variables or observable fields, so executeBindings only clears the
 * flag.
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

public class MyPostBindingImpl extends MyPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so bindings count as pending until invalidateAll sets the
     * flag to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout registerFailLay;

    static {
        // The numbers are slots in the array that mapBindings fills, and slot 0 is taken by the
        // root view, so the ids start at 1.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tabs_mypost, 2);
        sViewsWithIds.put(R.id.vp_mypost, 3);
    }

    public MyPostBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 4 is the array size: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    public MyPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2], (com.cylenex.proprietor.base.FraToolBar) bindings[1], (android.support.v4.view.ViewPager) bindings[3]);
        this.registerFailLay = (android.widget.LinearLayout) bindings[0];
        this.registerFailLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Reports every variable id as accepted even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }
}
