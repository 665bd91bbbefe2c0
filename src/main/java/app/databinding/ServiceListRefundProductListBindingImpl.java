/*
 * Looks up an image view and four text views in a product list item layout once and hands them to
 * the superclass. No variable or expression is bound, so afterwards only a dirty flag changes. The
 * constructors map and cast the views, tag the root and end in invalidateAll(). That marks the
 * binding dirty and schedules executeBindings(), which clears the mark.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class ServiceListRefundProductListBindingImpl extends ServiceListRefundProductListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.iv_product, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(jiguang.chat.R.id.tv_content, 3);
        viewsWithIds.put(R.id.tv_price, 4);
        viewsWithIds.put(jiguang.chat.R.id.tv_count, 5);
    }


    public ServiceListRefundProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus ids 1 to 5, the highest index read by the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ServiceListRefundProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the ImageView at 1, then TextViews at 3, 5, 4 and 2; each
        // cast must match the view mapped to that index.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves the flag at 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock, then calls requestRebind() outside it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings() resets the flag; there are no child bindings to consult.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The superclass was given 0 local fields, so no change is ever observed here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing to evaluate; clearing the flag is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
