/*
 * Binds a list screen with a toolbar, a TwinklingRefreshLayout, a RecyclerView and an empty-state
 * LinearLayout with a TextView, all under a LinearLayout root. The short constructor fills six
 * slots with mapBindings and delegates. The long one passes five views to the parent, clears the
 * root's tag and calls invalidateAll, whose scheduled rebind reaches executeBindings, which only
 * resets the flags.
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

import android.databinding.DataBindingComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class IntegralBindingImpl extends IntegralBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout rootLayout4;
    /**
     * Starts at -1, so work is pending until executeBindings().
     */
    public long dirtyFlags = -1;

    public IntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the static map, which is filled when the class loads, before any
        // instance exists, even though the static block appears below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.rv_list, 3);
        viewsWithIds.put(R.id.ll_empty, 4);
        viewsWithIds.put(R.id.tv_empty_repair, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind() is called.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public IntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ll_empty) is the first parent argument and slot 5 the last. Passing a slot out
        // of the parent's order binds views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TwinklingRefreshLayout) bindings[2], (RecyclerView) bindings[3], (FraToolBar) bindings[1], (TextView) bindings[5]);
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
