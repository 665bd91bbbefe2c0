/*
 * Binds a list-item layout whose root LinearLayout holds a name TextView and an open-gate
 * ImageView, with no variables or expressions to evaluate. The short constructor collects the
 * views with mapBindings and passes the array to the long one. The long one hands the views to the
 * parent and marks the binding dirty, and the executeBindings that follows only clears the flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class GateItemBindingImpl extends GateItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids map to slots of the mapBindings array, and slot 0 is kept for the root, so these two
        // views land in slots 1 and 2.
        viewsWithIds.put(R.id.tv_gate_name, 1);
        viewsWithIds.put(R.id.iv_open_gate, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public GateItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Array size 3 is the root plus the two ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    public GateItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, image first, not in slot order.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
