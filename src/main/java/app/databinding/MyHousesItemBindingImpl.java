/*
 * Hands a list item's views to the superclass: a LinearLayout and five TextViews under a
 * LinearLayout root, with no bound expressions. mapBindings fills a seven-slot array from the root
 * and the six ids in sViewsWithIds. The three-argument constructor then passes those views on in
 * the superclass's parameter order, which is not index order. mDirtyFlags, read and written under
 * the instance lock, is the only state. The constructor's invalidateAll sets it to 1, and
 * executeBindings returns it to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.syvivia.proprietor.R;

public class MyHousesItemBindingImpl extends MyHousesItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root keeps slot 0, so the six ids run from 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_house, 1);
        sViewsWithIds.put(R.id.tv_house_member_identity, 2);
        sViewsWithIds.put(R.id.tv_comName, 3);
        sViewsWithIds.put(R.id.tv_buildName, 4);
        sViewsWithIds.put(R.id.tv_roomName, 5);
        sViewsWithIds.put(R.id.tv_member_name, 6);
    }

    @NonNull
    public final android.widget.LinearLayout mRootView;

    public MyHousesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root plus ids 1 to 6, and any new id index must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    public MyHousesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order. The second view comes from bindings[4]
        // (tv_buildName), while bindings[2] (tv_house_member_identity) goes fourth. A cast to the
        // wrong index hands the superclass the wrong view or fails the cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs right
        // after super() returns. It therefore holds -1 here until this call replaces it with 1.
        invalidateAll();
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    // The layout binds no expressions, so running the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the 0 passed to super), so there is no change to act on.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
