/*
 * Binds the seven views of a service list item, a top View, a SimpleButton and five TextViews, to
 * superclass fields during construction. Nothing else is bound, so afterwards only a dirty flag
 * changes. The constructor chain maps the views, casts them, tags the root and calls
 * invalidateAll(). That sets the flag to 1 and schedules executeBindings(), which resets it to 0.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.widget.SimpleButton;

public class ServiceListItemBindingImpl extends ServiceListItemBinding {
    /**
     * -1 leaves all bits set until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    public ServiceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Tests the flag inside the lock and returns the result directly, so an invalidateAll()
        // that has already released the lock is seen.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs after the lock is released and schedules the rebind that calls executeBindings().
        this.requestRebind();
    }

    public ServiceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is only cast to View, so any view type with that id is accepted; the other
        // slots must hold a SimpleButton at 5 and TextViews at 2, 3, 4, 6 and 7.
        super(bindingComponent, root, 0, (SimpleButton)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[4], (View)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Accepts any id and value without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_topView, 1);
        viewsWithIds.put(R.id.tv_service_date, 2);
        viewsWithIds.put(R.id.tv_service_go, 3);
        viewsWithIds.put(R.id.tv_zhifuxiangmu, 4);
        viewsWithIds.put(R.id.btn_tui_kuan, 5);
        viewsWithIds.put(R.id.tv_shangpin, 6);
        viewsWithIds.put(R.id.tv_shifukuan, 7);
    }
}
