/*
 * Binds a product row: six layout ids map to slots 1–6, mapBindings fills a 7-slot array, and the
 * constructor casts the slots for the superclass while keeping slot 0 as the root layout. Only
 * dirtyFlags changes afterwards: invalidateAll() sets it to 1 and executeBindings() clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public class ServiceOrderProductBindingImpl extends ServiceOrderProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_product, 1);
        // This id and the one for slot 5 come from jiguang.chat.R rather than the app's R. Entries
        // are keyed by id, so the out-of-order puts do not change which slot a view lands in.
        viewsWithIds.put(jiguang.chat.R.id.tv_content, 3);
        viewsWithIds.put(jiguang.chat.R.id.tv_count, 5);
        viewsWithIds.put(R.id.btn_action, 6);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_price, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll() replaces them with 1, so
     * hasPendingBindings() is true from the start.
     */
    public long dirtyFlags = -1L;

    public ServiceOrderProductBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    public ServiceOrderProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 6 first, then slots 1, 3, 5, 4 and
        // 2.
        super(component, root, 0, (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
