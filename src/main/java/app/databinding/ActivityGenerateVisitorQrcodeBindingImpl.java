/*
 * Binds a visitor QR-code screen: tool bar, content panel, visitor and plate labels, QR image,
 * pass hints and a send button. There are no variables or expressions. mapBindings fills an
 * 11-slot array, slot 0 becomes the root layout and the rest are cast into the superclass's
 * fields. The flag methods track only whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.syvivia.proprietor.R;

public class ActivityGenerateVisitorQrcodeBindingImpl extends app.databinding.ActivityGenerateVisitorQrcodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolBar, 1);
        // Two keys come from other R classes, com.cylenex.yasinframe.R here and jiguang.chat.R for
        // slot 10. Those slots resolve the ids defined in those classes.
        viewsWithIds.put(com.cylenex.yasinframe.R.id.ll_content, 2);
        viewsWithIds.put(R.id.tv_visitor_phone, 3);
        viewsWithIds.put(R.id.tv_visitor_name, 4);
        viewsWithIds.put(R.id.tv_car_plate, 5);
        viewsWithIds.put(R.id.iv_qrCode, 6);
        viewsWithIds.put(R.id.tv_pass, 7);
        viewsWithIds.put(R.id.tv_pass_tips, 8);
        viewsWithIds.put(R.id.tv_drive_car_tips, 9);
        viewsWithIds.put(jiguang.chat.R.id.btn_send, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityGenerateVisitorQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public ActivityGenerateVisitorQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The send button (slot 10) is passed first and the phone label (slot 3) last. Each cast
        // follows the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.cylenex.proprietor.widget.SimpleButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * dirtyFlags is declared at the bottom with all 64 bits set (equal to -1L). The constructor's
     * invalidateAll then leaves it at 1.
     */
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
        // Always true; nothing is stored, because the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the pending state only, since there are no views to update from variables.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;
}
