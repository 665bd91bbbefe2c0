/*
 * Locates a ViewPager and a bottom navigation bar inside a LinearLayout root and hands them to the
 * superclass; no data is bound. The constructor fills a three-slot array and keeps slot 0 as
 * rootLayout. It ends with invalidateAll(), which sets dirtyFlags to 1 and requests a rebind that
 * executeBindings() answers by clearing the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.syvivia.proprietor.R;

public class UseInFragmentBindingImpl extends UseInFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so work is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    public UseInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at slot 0 plus the ids at 1 and 2. viewsWithIds is already
        // filled here because its static block, though written below, runs when the class
        // initialises, before any constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.vp_home, 1);
        viewsWithIds.put(R.id.bottom_navigation_bar, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // The flag is set before calling requestRebind().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public UseInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the navigation bar before the pager, so slot 2 precedes slot 1.
        super(bindingComponent, root, 0, (BottomNavigationBar) bindings[2], (ViewPager) bindings[1]);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
