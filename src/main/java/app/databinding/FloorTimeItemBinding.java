package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import data.binding.BindingComponent;

/**
 * Binding with four slots: slot 0 is the RelativeLayout root, and slots 1 to 3 are two texts and a
 * divider.
 */
public class FloorTimeItemBinding extends ItemCallLiftBinding {

    @Nullable
    public static final ViewDataBinding.j_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so g() is true before any a() call.
     */
    public long dirtyFlags = -1;

    static {
        // Each value is a slot index, and the constructor casts in slot order 1, 2, 3.
        viewsWithIds.put(R.id.tv_floor, 1);
        viewsWithIds.put(R.id.tv_time, 2);
        viewsWithIds.put(R.id.v_divider, 3);
    }


    public FloorTimeItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot (3) plus one.
        this(bindingComponent, root, a(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FloorTimeItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Slot 0 must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        a(root);
        // Called last, after every field is assigned.
        h();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
