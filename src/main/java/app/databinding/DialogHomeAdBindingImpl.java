/*
 * Binds the home ad dialog layout, mapping a linear root and two image views by resource ID and
 * passing the image views to the superclass. Nothing is bound, so the only state is a dirty flag
 * guarded by the instance lock: invalidateAll() sets it and requests a rebind, and
 * executeBindings() clears it.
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

public class DialogHomeAdBindingImpl extends DialogHomeAdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.iv_home_guanggao, 1);
        viewsWithIds.put(R.id.iv_home_cancel, 2);
    }


    public DialogHomeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped image views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public DialogHomeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1 because arguments follow the superclass constructor's
        // parameter order; the 0 declares no observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
