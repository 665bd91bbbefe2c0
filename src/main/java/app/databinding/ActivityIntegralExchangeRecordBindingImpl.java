/*
 * Looks up a toolbar, a pull-to-refresh layout, a list, an empty-state layout and a text view in
 * an inflated layout and hands them, typed, to the base binding. The two-argument constructor
 * builds a six-slot array through mapBindings, the three-argument one casts each slot, and
 * invalidateAll then sets dirtyFlags to 1 and schedules a rebind. dirtyFlags is shared state
 * guarded by this object's lock: hasPendingBindings reports whether it is nonzero, and
 * executeBindings only resets it to 0, so no view values are ever written.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingComponent;

public class ActivityIntegralExchangeRecordBindingImpl extends ActivityIntegralExchangeRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
        // Each value is the slot in the bindings array that mapBindings fills for that id; slot 0
        // is kept for the root, so R.id.toolBar lands in bindings[1].
        viewsWithIds.put(R.id.toolBar, 1);
		viewsWithIds.put(R.id.refresh, 2);
		viewsWithIds.put(R.id.rv_list, 3);
		viewsWithIds.put(R.id.ll_empty, 4);
		viewsWithIds.put(R.id.tv_empty_repair, 5);
    }
    // views
    @NonNull
	public final LinearLayout rootLayout;

    public ActivityIntegralExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest index in viewsWithIds (5), which leaves
        // room for the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
	public ActivityIntegralExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TwinklingRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (FraToolBar) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        return variableSet;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /* Flag for generated class */
    public long dirtyFlags = -1;
}
