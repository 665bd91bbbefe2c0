/*
 * Binds a payment-history card: a CardView root holding an ImageView, a LinearLayout and seven
 * TextViews found by id. The two-argument constructor scans the tree once through mapBindings into
 * a ten-slot array. The three-argument constructor casts the slots for the parent binding.
 * dirtyFlags is guarded by the instance lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class LiftPaymentPayHistoryBindingImpl extends LiftPaymentPayHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final CardView rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    static {
        // Ids take slots 1 to 9; slot 0 holds the CardView root.
        viewsWithIds.put(R.id.tv_location, 1);
        viewsWithIds.put(R.id.tv_money, 2);
        viewsWithIds.put(R.id.tv_pay_way, 3);
        viewsWithIds.put(R.id.tv_jifeizhouqi, 4);
        viewsWithIds.put(R.id.tv_pay_time, 5);
        viewsWithIds.put(R.id.iv_arrow_right, 6);
        viewsWithIds.put(R.id.ll_look_fee, 7);
        viewsWithIds.put(R.id.tv_fa_piao, 8);
        viewsWithIds.put(R.id.tv_look_fee, 9);
    }


    public LiftPaymentPayHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids above, so the count and the map must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public LiftPaymentPayHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (the ImageView) and slot 7 (the LinearLayout) lead, matching the parent's
        // parameter types. The TextView slots follow as 8, 4, 1, 9, 2, 5, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The int literal widens to long; one set bit is enough to make hasPendingBindings
            // return true.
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
        // Returns true for any id and value; nothing is stored or read back.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
