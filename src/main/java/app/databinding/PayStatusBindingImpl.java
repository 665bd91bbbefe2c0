/*
 * Wires a LinearLayout root and five views found by id into the superclass fields. Those views are
 * a toolbar, a status image, two text views and a RecyclerView. There are no variables or
 * expressions. dirtyFlags alone tracks pending work: invalidateAll() sets it, hasPendingBindings()
 * reads it and executeBindings() clears it, each under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class PayStatusBindingImpl extends PayStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Its own initializer creates the array before the later static block fills it, because static
     * initializers run in textual order.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so work is pending until executeBindings().
     */
    public long dirtyFlags = -1;

    public PayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 for the root and 1 to 5 for the ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.iv_pay_status, 2);
        viewsWithIds.put(R.id.tv_pay_status_back, 3);
        viewsWithIds.put(R.id.tv_pay_status_ok, 4);
        viewsWithIds.put(R.id.RecyclerView, 5);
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
        // Runs after the lock is released. The rebind it requests later reaches executeBindings(),
        // which sets the flag back to 0.
        requestRebind();
    }

    public PayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. So the RecyclerView from slot 5 comes
        // first, and the toolbar from slot 1 is third.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (ImageView) bindings[2], (FraToolBar) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
