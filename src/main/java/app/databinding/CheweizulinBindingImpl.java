/*
 * Binds a layout with a toolbar, a scroll view, a custom edit text, a search button, and a bottom
 * area holding a keyboard view with a close icon; it has no variables or expressions. mapBindings
 * fills a nine-slot array from the root plus the eight registered ids. The array constructor
 * passes all nine slots, the root included, to the superclass. After that, only one dirty flag is
 * tracked: invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;

import android.databinding.DataBindingComponent;

public class CheweizulinBindingImpl extends CheweizulinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.toolBar, 1);
            sViewsWithIds.put(R.id.refresh, 2);
            sViewsWithIds.put(R.id.et_car_num, 3);
            sViewsWithIds.put(R.id.btn_car_search, 4);
            sViewsWithIds.put(R.id.rl_bottom, 5);
            sViewsWithIds.put(R.id.keyboard_view_top_rl, 6);
            sViewsWithIds.put(R.id.iv_close, 7);
            sViewsWithIds.put(R.id.keyboard_view, 8);
            }

    /**
     * -1 sets every bit, so bindings stay pending until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public CheweizulinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Calls the inherited static mapBindings directly. The 9 is the root's slot plus the eight
        // ids registered above.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CheweizulinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass as the sixth argument as a RelativeLayout, so
        // this class declares no root field of its own. The other casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[4]// btn_car_search
            , (LineEditText) bindings[3]// et_car_num
            , (ImageView) bindings[7]// iv_close
            , (KeyboardView) bindings[8]// keyboard_view
            , (RelativeLayout) bindings[6]// keyboard_view_top_rl
            , (RelativeLayout) bindings[0]
            , (ScrollView) bindings[2]// refresh
            , (LinearLayout) bindings[5]// rl_bottom
            , (FraToolBar) bindings[1]// toolBar
            );
        // bottomPanel is a superclass field, so it can only be used after super(...) returns. Its
        // tag is cleared before setRootTag stores this binding on the root.
        this.bottomPanel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means the scheduled bind has not run yet. The lock pairs with the
            // writes in invalidateAll() and executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks one dirty bit, then calls requestRebind().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object e, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
