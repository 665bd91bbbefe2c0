/*
 * Binds the product search screen's views to typed fields, with no data variables. The
 * two-argument constructor has mapBindings walk the inflated root into a 14-slot array, placing
 * each id-bearing view at the index given in viewsWithIds. The three-argument constructor casts
 * those slots into the superclass fields. The dirty-flag long is the only mutable state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(jiguang.chat.R.id.search_bar, 1);
        viewsWithIds.put(R.id.tv_left, 2);
        viewsWithIds.put(R.id.ll_search_input, 3);
        viewsWithIds.put(R.id.internal_et_search, 4);
        viewsWithIds.put(R.id.internal_iv_clear, 5);
        viewsWithIds.put(R.id.tv_search, 6);
        viewsWithIds.put(R.id.custBridgeWebView, 7);
        viewsWithIds.put(R.id.ll_app_search, 8);
        viewsWithIds.put(R.id.ll_mySearch, 9);
        viewsWithIds.put(R.id.iv_room_search_clear, 10);
        viewsWithIds.put(R.id.tfl_flowlayout, 11);
        viewsWithIds.put(R.id.ll_hot, 12);
        viewsWithIds.put(R.id.tfl_flowlayout_suggest, 13);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // flags
    public long dirtyFlags = -1L;
    public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so every mapped index, including
        // tfl_flowlayout_suggest at 13, fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14
                , includes, viewsWithIds));
    }
    public ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass constructor's parameters, not
        // slot order, so the web view at slot 7 comes first. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (CustBridgeWebView) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TagFlowLayout) bindings[11]
            , (TagFlowLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings; setRootTag then stores this binding on
        // the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all bits set to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released; the executeBindings it leads to
        // takes the same lock.
        requestRebind();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {

        // Reports every id as set and keeps no value.
        return true;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }



    /**
     * @inheritDoc
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
