/*
 * Binds the prepayment fragment's views. The static map assigns fourteen view ids to slots 1 to
 * 14, and mapBindings fills a fifteen-slot array with the NestedScrollView root at slot 0. The
 * second constructor passes these views to the base class in its parameter order, not slot order,
 * and keeps the root itself as rootLayout. No variables or observed fields exist, so the
 * dirty-flag word is all the state; invalidateAll and executeBindings set and clear it under the
 * instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class FragmentLifePaymentPrepayBindingImpl extends FragmentLifePaymentPrepayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final NestedScrollView rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    static {
        // Slot numbers here are the indexes read in the constructor, e.g. R.id.et_zidingyi maps to
        // 12 and is passed as the EditText bindings[12]; changing one side without the other hands
        // the base class the wrong view.
        viewsWithIds.put(R.id.v, 1);
        viewsWithIds.put(R.id.tv_yu_e_shui, 2);
        viewsWithIds.put(R.id.tv_yu_e_dian, 3);
        viewsWithIds.put(R.id.tv_yujiaojilu, 4);
        viewsWithIds.put(R.id.tv_prepay_type, 5);
        viewsWithIds.put(R.id.RadioGroup_1, 6);
        viewsWithIds.put(R.id.RadioButton_100, 7);
        viewsWithIds.put(R.id.RadioButton_200, 8);
        viewsWithIds.put(R.id.RadioButton_500, 9);
        viewsWithIds.put(R.id.RadioButton_1000, 10);
        viewsWithIds.put(R.id.RadioButton_2000, 11);
        viewsWithIds.put(R.id.et_zidingyi, 12);
        viewsWithIds.put(R.id.tv_zidingyi, 13);
        viewsWithIds.put(jiguang.chat.R.id.btn_ok, 14);
    }


    public FragmentLifePaymentPrepayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public FragmentLifePaymentPrepayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters, not slot order: the five
        // RadioButton_ ids come in as slots 7, 10, 8, 11, 9, and each cast must match the view
        // type declared for that id in the layout.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Button) bindings[14]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: whatever value was there, the word becomes 1, which is non-zero,
            // so a rebind stays pending.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
