/*
 * Binds the validate result screen's toolbar, icon, six text views and two buttons to typed
 * fields, without data variables. mapBindings places the ten id-bearing views at slots 1 to 10 and
 * the root at 0, and the second constructor casts them into the superclass in its parameter order.
 * The only state is the dirty-flag long: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings checks it, each under the instance lock.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

public class ActivityValidateResultBindingImpl extends ActivityValidateResultBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ten ids fill slots 1 to 10; with the root at 0, that gives the 11 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        viewsWithIds.put(com.syvivia.proprietor.R.id.iv_validate_icon, 2);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_phone_yezhu, 3);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_phone_other, 4);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_content, 5);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_success, 6);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_fail, 7);
        viewsWithIds.put(com.syvivia.proprietor.R.id.tv_validate_tip, 8);
        viewsWithIds.put(com.syvivia.proprietor.R.id.btn_left, 9);
        viewsWithIds.put(com.syvivia.proprietor.R.id.btn_right, 10);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1 before any rebind
     * runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityValidateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public ActivityValidateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two SimpleButtons at slots 9 and 10 come first, then the icon, the toolbar and six
        // TextViews, in the superclass's parameter order. Swapping two TextView slots would still
        // compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[9]
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the binding can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings, which takes
        // the same lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

            // Returns true for any id without keeping the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flags to 0 ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
