/*
 * Binds a header layout with a LinearLayout root, two RadioButtons and one TextView found by id.
 * mapBindings fills a four-slot array. The second constructor passes slots 1 to 3 to the
 * superclass in order, keeps slot 0 as root and calls invalidateAll(). No view values are set. The
 * dirty flag, guarded by this object's lock, is the only state the methods share. It is set by
 * invalidateAll() and cleared by executeBindings(), while hasPendingBindings() reports whether it
 * is non-zero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingComponent;

public class LayoutExpandableReportFixHeadBindingImpl extends LayoutExpandableReportFixHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_repair_type_home, 1);
        sViewsWithIds.put(R.id.rb_repair_type_pro, 2);
        sViewsWithIds.put(R.id.tv_repaie_class, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutExpandableReportFixHeadBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 slots: the root plus the three ids in the table.
        this(component, root, ViewDataBinding
                .mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutExpandableReportFixHeadBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Here slot order and parameter order agree: the two radio buttons come first and the text
        // view last.
        super(component, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set marks the binding pending. The initializer runs before the constructor bodies
     * despite its position, so invalidateAll() then sets the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // No bound expressions: only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so this never triggers a rebind.
        return false;
    }
}
