/*
 * Maps a toolbar, a layout row, a switch, three group views and a button out of an inflated layout
 * and hands them, typed, to the base binding. The two-argument constructor builds an eight-slot
 * array with mapBindings, and the three-argument one casts the slots, clears the root's tag and
 * marks the binding dirty. A rebind request then reaches executeBindings, which only resets
 * dirtyFlags to 0, so hasPendingBindings goes false without any view being changed.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityMySetBindingImpl extends app.databinding.ActivityMySetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.ll_tzsz, 2);
        viewsWithIds.put(R.id.message_switch, 3);
        viewsWithIds.put(R.id.sgv_gywm, 4);
        viewsWithIds.put(R.id.sgv_yjfk, 5);
        viewsWithIds.put(R.id.sgv_yonghuxieyi, 6);
        viewsWithIds.put(R.id.btn_logout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public ActivityMySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 7 is passed first, while the three SimpleGroupView slots 4, 5 and 6
        // keep their order.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.cylenex.proprietor.my.widget.SimpleGroupView) bindings[4]
            , (com.cylenex.proprietor.my.widget.SimpleGroupView) bindings[5]
            , (com.cylenex.proprietor.my.widget.SimpleGroupView) bindings[6]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
