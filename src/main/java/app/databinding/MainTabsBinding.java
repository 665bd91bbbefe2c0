package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import a.b.k_2;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.syvivia.proprietor.R;

/**
 * Concrete binding with no variables. It holds a view pager and a bottom navigation bar.
 */
public class MainTabsBinding extends UseInFragmentBinding {

    @Nullable
    public static final ViewDataBinding.j_2 includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    /**
     * This is the root layout from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so work is pending until a() runs.
     */
    public long dirtyFlags = -1;

    public MainTabsBinding(@Nullable k_2 bindingComponent, @NonNull View root) {
        // The count 3 is the root plus two mapped ids, which are slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    static {
        // Slot 0 is the root, so the ids take 1 and 2.
        viewsWithIds.put(R.id.vp_home, 1);
        viewsWithIds.put(R.id.bottom_navigation_bar, 2);
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Nonzero, including the initial -1, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            // The flag is set before calling i().
            dirtyFlags = 1;
        }
        i();
    }

    public MainTabsBinding(k_2 bindingComponent, View root, Object[] bindings) {
        // The bar comes from slot 2 and the pager from slot 1, in the order the base class
        // expects.
        super(bindingComponent, root, 0, (BottomNavigationBar) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        h();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
