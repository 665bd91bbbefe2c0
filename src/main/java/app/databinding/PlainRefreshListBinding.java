package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import a.b.k_2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

/**
 * Concrete binding with no variables. It holds a toolbar, refresh layout and list.
 */
public class PlainRefreshListBinding extends LifePaymentRechargeListBinding {

    @Nullable
    public static final ViewDataBinding.j_2 includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /**
     * Starts at -1, so g() is true until a() clears it.
     */
    public long dirtyFlags = -1;

    public PlainRefreshListBinding(@Nullable k_2 bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three mapped ids, which are slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    static {
        // Slots start at 1 because slot 0 is the root.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.refresh, 2);
        viewsWithIds.put(R.id.rv_list, 3);
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Nonzero means pending. That includes the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // The flag is set before i() runs.
            dirtyFlags = 1;
        }
        i();
    }

    public PlainRefreshListBinding(k_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes contentLayout in the base class, so its tag is cleared through
        // that field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TwinklingRefreshLayout) bindings[2], (RecyclerView) bindings[3], (FraToolBar) bindings[1]);
        this.contentLayout.setTag(null);
        a(root);
        h();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for all ids. No variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
