/*
 * Binds an open-gate experience screen: a toolbar, two image views and two buttons are mapped by
 * resource ID and go to the superclass, and the linear root is kept here. The dirty flag, declared
 * at the end of the class, is the only state. It is read and written under the instance lock and
 * cleared by executeBindings() without touching any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingComponent;

public class ExperienceOpenGateBindingImpl extends ExperienceOpenGateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
        viewsWithIds.put(R.id.toolBar, 1);
		viewsWithIds.put(R.id.iv_open_loading, 2);
		viewsWithIds.put(R.id.waiting_gate, 3);
		viewsWithIds.put(R.id.btn_remote, 4);
		viewsWithIds.put(R.id.btn_finish, 5);
    }
    // views
    @NonNull
	public final LinearLayout rootLayout;

    public ExperienceOpenGateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped children at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
	public ExperienceOpenGateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, so the buttons in slots 5 and 4
        // lead and the toolbar in slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[5]
            , (SimpleButton) bindings[4]
            , (ImageView) bindings[2]
            , (FraToolBar) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Although dirtyFlags is declared below, its -1 initializer runs right after super()
        // returns and before this body, so this call overwrites it with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
        return variableSet;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /* Flag for generated class */
    public long dirtyFlags = -1;
}
