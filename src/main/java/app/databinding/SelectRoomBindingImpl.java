/*
 * Binds five views of a room selection layout (a FraToolBar, a TextView, a RecyclerView and a
 * WaveSideBar under a root LinearLayout) to typed fields once, at construction. No variable or
 * expression is bound, so a dirty flag is the only state that changes. The two-argument
 * constructor finds the views through mapBindings() and the static id map. The array constructor
 * casts them, registers the binding on the root and calls invalidateAll(). That marks the binding
 * dirty and schedules executeBindings(), which clears the flag again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public class SelectRoomBindingImpl extends SelectRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    public SelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one slot for the root plus the four mapped ids; the array constructor reads up to
        // bindings[4], so a smaller count would throw ArrayIndexOutOfBoundsException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.tv_buildName, 2);
        viewsWithIds.put(R.id.rv_select_room, 3);
        viewsWithIds.put(R.id.side_bar_select_room, 4);
    }

    /**
     * No expression exists to evaluate, so a rebind consists only of resetting the flag under the
     * same lock that invalidateAll() uses.
     */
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
            // The flag is set before requestRebind() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public SelectRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed in the superclass constructor's parameter order, not index order, and
        // each index must match the view type mapped to that id or a ClassCastException follows.
        // The 0 is the count of observed local fields, matching onFieldChange() returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (WaveSideBar) bindings[4], (FraToolBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag the root carried for mapBindings(), then setRootTag() stores this
        // binding on the root view so it can be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
}
