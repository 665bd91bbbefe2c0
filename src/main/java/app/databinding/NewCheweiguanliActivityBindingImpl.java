/*
 * Binds a screen made of a toolbar, a ScrollView, an edit field with a search button, and a bottom
 * panel that holds a KeyboardView and a close icon. Each view is exposed as a typed reference, and
 * no data is bound. sViewsWithIds maps the ids to slots 1 to 8. The second constructor casts the
 * nine slots returned by mapBindings into the superclass fields. mDirtyFlags, kept under
 * synchronized(this), only tracks whether a rebind is pending.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class NewCheweiguanliActivityBindingImpl extends NewCheweiguanliActivityBinding {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.et_park_lot_num, 3);
        // This id comes from the jiguang.chat resource class instead of the app's own R, but it
        // still maps to slot 4, which the constructor casts to SimpleButton.
        sViewsWithIds.put(jiguang.chat.R.id.btn_search, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.keyboard_view_top_rl, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }
    /**
     * Set to all bits, then narrowed to 0x1 by invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public NewCheweiguanliActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids mapped in the static block.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NewCheweiguanliActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed in sixth position. The superclass field relativeLayout2 is
        // what
        // the next line uses.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[4]
            , (com.cylenex.yasinframe.view.LineEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            );
        this.relativeLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so no observable field is registered and
        // there is never a change to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any variable id is accepted and nothing is stored, since this binding evaluates no
            // expressions that could read a variable.
            return true;
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
