/*
 * Binds a payment chooser: eight ids map to slots 1–8, and mapBindings fills a 9-slot array. The
 * constructor casts every slot, including the root at slot 0, straight into the superclass, so
 * this class keeps no root field of its own. dirtyFlags is its only state: invalidateAll() sets it
 * to 1 and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class ServicePayBindingImpl extends ServicePayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_close, 1);
        viewsWithIds.put(R.id.rl_alipay, 2);
        viewsWithIds.put(R.id.iv_pay_check_alipay, 3);
        viewsWithIds.put(R.id.rl_wechatpay, 4);
        viewsWithIds.put(R.id.iv_pay_check_wechat, 5);
        viewsWithIds.put(R.id.rl_wallet, 6);
        viewsWithIds.put(R.id.iv_pay_check_wallet, 7);
        viewsWithIds.put(R.id.btn_pay_commit, 8);
    }

    public ServicePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 8 is the highest in viewsWithIds, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public ServicePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings in this package, bindings[0], the root, is passed to the
        // superclass as one of the four RelativeLayout parameters.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // rowTwo is a field of the superclass; its tag is cleared before setRootTag(root) runs.
        this.rowTwo.setTag(null);
        setRootTag(root);
        // initialize batch binding
        invalidateAll();
    }

    /**
     * -1 at first. The constructor's invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
