package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;

public class MyPostTabsBindingImpl extends MyShoppingOrderBinding {

    @Nullable
    public static final ViewDataBinding.j_2 includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Uses the same ids and slots as the MyPost binding: the toolbar at 1, tabs at 2, pager at
        // 3, with the root at 0.
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tabs_mypost, 2);
        viewsWithIds.put(R.id.vp_mypost, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MyPostTabsBindingImpl(@Nullable a.b.k_2 bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public MyPostTabsBindingImpl(a.b.k_2 bindingComponent, View root, Object[] bindings) {
        // This order must match the superclass constructor: tabs, toolbar, pager.
        super(bindingComponent, root, 0
            , (com.cylenex.yasinframe.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // The root must stay a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        // initialize batch binding
        h();
    }

    /**
     * -1 marks everything dirty until the constructor's h() sets 0x1.
     */
    public long dirtyFlags = -1;
    @Override
    public void a() {
        synchronized(this) {
            // Resetting to 0 makes g() return false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        // Marks one dirty bit, then calls i().
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
