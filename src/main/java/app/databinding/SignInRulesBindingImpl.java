/*
 * Locates the toolbar and text view of a RelativeLayout-rooted layout and hands them to the
 * superclass; it binds no data. A three-slot array from mapBindings() supplies slot 0 as
 * rootLayout and slots 1 and 2 to the superclass. invalidateAll() at the end of the constructor
 * sets dirtyFlags to 1 and requests the first rebind, after which executeBindings() only resets
 * the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class SignInRulesBindingImpl extends SignInRulesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() clears the
     * flags.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_rules, 2);
    }


    public SignInRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root plus the two ids in viewsWithIds; the map is
        // already filled because static initialisation finishes before any instance is built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SignInRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        // Returns true for every id without storing anything, as this class keeps no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
