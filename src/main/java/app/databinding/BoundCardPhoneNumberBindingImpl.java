/*
 * Binds a form under a root RelativeLayout: a FraToolBar, four EditTexts (et_user_phone,
 * et_user_name, et_user_id_code, et_verify_code) and two SimpleButtons. The view-only constructor
 * maps 8 slots and hands them to the array constructor. That constructor passes the views to the
 * superclass, untags and keeps the root, records the binding on root and calls invalidateAll().
 * dirtyFlags, declared at the end, is the single piece of state the lifecycle methods read and
 * write under this object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class BoundCardPhoneNumberBindingImpl extends BoundCardPhoneNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
        viewsWithIds.put(R.id.toolBar, 1);
		viewsWithIds.put(R.id.et_user_phone, 2);
		viewsWithIds.put(R.id.et_user_name, 3);
		viewsWithIds.put(R.id.et_user_id_code, 4);
		viewsWithIds.put(R.id.et_verify_code, 5);
		viewsWithIds.put(R.id.btn_verify_code, 6);
		viewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
	public final RelativeLayout rootLayout;

    public BoundCardPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
	public BoundCardPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order 7, 6, 4, 3, 2, 5, 1, so et_verify_code (index 5)
        // comes after et_user_phone (index 2).
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[7]
            , (SimpleButton) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (FraToolBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears every bit, since the form has no bound expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Although dirtyFlags is declared last, its -1 initialiser runs after super() returns and
     * before the constructor body. So the call in the constructor replaces it with 0x1.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
		// Always true, and the value is dropped.
		boolean variableSet = true;
        return variableSet;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist (count 0 in super()), so nothing here triggers a rebind.
		return false;
	}

    /* Flag for generated class */
    public long dirtyFlags = -1;
}
