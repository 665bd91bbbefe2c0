package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.k_2;
import com.syvivia.proprietor.R;

/**
 * Binds a layout with one mapped view, the block name text, at index 1 and the root at index 0.
 */
public class BlockNameBinding extends CommunityBlockBinding  {

    @Nullable
    public static final ViewDataBinding.j_2 includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_block_name, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public BlockNameBinding(@Nullable k_2 bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the single mapped id; it has to grow with every new
        // entry in viewIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewIds));
    }
    public BlockNameBinding(k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root is cleared once the bindings array has been filled.
        this.rootLayout.setTag(null);
            a(root);
        // Setting dirtyFlags to 1 and calling i() forces a full first bind.
        h();
    }
    public void a() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }
    public boolean g() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void h() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        i();
    }
    /**
     * Returns false for every change because this layout observes no fields.
     */
    public boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    public boolean a(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
