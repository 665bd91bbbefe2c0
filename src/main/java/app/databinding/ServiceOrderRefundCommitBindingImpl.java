/*
 * Binds a refund submission form: 12 ids map to slots 1–12, and mapBindings fills a 13-slot array.
 * The constructor casts them into the superclass as two EditTexts, two LinearLayouts, two
 * RecyclerViews, the toolbar and five TextViews, keeping slot 0 as rootLayout. Only dirtyFlags
 * changes afterwards: invalidateAll() sets it to 1 and asks for a rebind, executeBindings() zeroes
 * it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ServiceOrderRefundCommitBindingImpl extends app.databinding.ServiceOrderRefundCommitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The table is built inside the static block, so the final field is assigned exactly once,
        // at class initialization.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_add_edit, 2);
        viewsWithIds.put(R.id.recyclerView_choose_products, 3);
        viewsWithIds.put(R.id.tv_order_tuikuanshuliang, 4);
        viewsWithIds.put(R.id.ll_order_tuikuanfangshi, 5);
        viewsWithIds.put(R.id.tv_order_tuikuanfangshi, 6);
        viewsWithIds.put(R.id.ll_order_tuikuanyuanyin, 7);
        viewsWithIds.put(R.id.tv_order_tuikuanyuanyin, 8);
        viewsWithIds.put(R.id.et_order_tuikuanjine, 9);
        viewsWithIds.put(R.id.et_order_tuikuanshuoming, 10);
        viewsWithIds.put(R.id.recyclerView_choose_pic, 11);
        viewsWithIds.put(R.id.tv_ok, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ServiceOrderRefundCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the highest index in viewsWithIds, 12, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    public ServiceOrderRefundCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, so the EditTexts from slots 9 and 10
        // come first and the TextView from slot 8 comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // dirtyFlags is declared at the end of the class with every bit set; this write
                // narrows it to 1 under the same lock the other methods use.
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
            // No view is updated, because clearing the flag is the whole pass;
            // hasPendingBindings() returns false afterwards until invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
