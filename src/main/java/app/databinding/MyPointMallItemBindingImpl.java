/*
 * Hands a point-mall item's views to the superclass: an ImageView and two TextViews under a
 * LinearLayout root, with no bound expressions. mapBindings fills a four-slot array. The second
 * constructor casts each slot, tags the root and calls invalidateAll. dirtyFlags, guarded by the
 * instance lock, is the only state. invalidateAll sets it to 1, executeBindings sets it to 0, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class MyPointMallItemBindingImpl extends MyPointMallItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created with the field and filled in the static block below. Ids take slots 1 to 3, and the
     * root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_score, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 leaves every bit set before the constructor body runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MyPointMallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root plus iv_image, tv_title and tv_score.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public MyPointMallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is tv_score from slot 3, and the third is tv_title from slot 2,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            setRootTag(root);
        invalidateAll();
    }
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so this only clears the flags.
                this.dirtyFlags = 0L;
        }
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The value is ignored and any id is accepted.
        return true;
    }
}
