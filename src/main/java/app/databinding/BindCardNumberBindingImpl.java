/*
 * Binds a card-number screen under a root container at index 0: toolbar, focus container,
 * card-number EditText, card-type TextView and two Buttons. The view-only constructor runs
 * mapBindings() over 7 slots and passes the array to the second constructor. That constructor
 * hands the typed views to the superclass, clears the bankContainer tag, records the binding on
 * root and calls invalidateAll(). The methods share dirtyFlags, which they change in blocks
 * synchronized on this object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class BindCardNumberBindingImpl extends BindCardNumberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /**
     * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public BindCardNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 for the root container and 1 through 6 for the ids added in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    static {
        // The static block runs when the class loads, before either constructor. So viewsWithIds
        // is filled before mapBindings() reads it, even though the block sits below the
        // constructor.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.focus, 2);
        viewsWithIds.put(R.id.et_bank_card_number, 3);
        viewsWithIds.put(R.id.tv_bank_card_type, 4);
        viewsWithIds.put(R.id.btn_switch_bank, 5);
        viewsWithIds.put(R.id.btn_next, 6);
    }

    @Override
    public void executeBindings() {
        // Clears every flag. After this call, hasPendingBindings() returns false.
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
            // Sets the flag before calling requestRebind(), so that call sees pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public BindCardNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order: 6, 5, 3, 2, 0, 1,
        // 4. The 0 before them is the observed-field count.
        super(bindingComponent, root, 0, (Button) bindings[6], (Button) bindings[5], (EditText) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0], (FraToolBar) bindings[1], (TextView) bindings[4]);
        // Clears this view's tag before setRootTag() records the binding on root.
        this.bankContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change leads to a rebind.
        return false ;
    }
}
