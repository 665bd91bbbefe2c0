/*
 * Binds an expandable report-fix layout with start and end time selectors: five child views are
 * mapped by resource ID and passed to the superclass, and the linear root is kept in root. There
 * are no bound expressions, so the dirty flag, guarded by the instance lock, only records whether
 * invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class ExpandableReportFixBindingImpl extends ExpandableReportFixBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 5 here; slot 0 is the root, so mapBindings needs six slots.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.ll_select_time_start, 2);
        sViewsWithIds.put(R.id.tv_time_start, 3);
        sViewsWithIds.put(R.id.ll_select_time_end, 4);
        sViewsWithIds.put(R.id.tv_time_end, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ExpandableReportFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ExpandableReportFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 4 comes
        // first and slot 3 last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Here root names both the field and the parameter: this.root is the field, while
        // setRootTag() below receives the constructor parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
