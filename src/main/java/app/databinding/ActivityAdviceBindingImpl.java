/*
 * Concrete binding for activity_advice. mapBindings walks the root into a six-slot array: the root
 * goes into slot 0, and the ids in viewsWithIds fill slots 1 to 5. The second constructor casts
 * each slot to the matching parent field. There are no variables or observable fields, so the
 * dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityAdviceBindingImpl extends ActivityAdviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the parent's parameter order: slot 2 (btn_advice) is passed
        // first, as submitButton.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.btn_advice, 2);
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.rv_advice_history, 4);
        viewsWithIds.put(R.id.ll_empty_advice, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus five views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ActivityAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * Fully dirty at first. The constructor's invalidateAll() narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags make hasPendingBindings() report pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; the rebind it requests later reaches executeBindings,
                // which clears the flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
