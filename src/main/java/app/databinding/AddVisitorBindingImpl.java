/*
 * Binds the add-visitor form's views to typed fields, with no data variables. These include the
 * name and phone inputs, the purpose check boxes in two rows, the expandable layout, the visit
 * time row, the commit button and a keyboard panel with its close icon. mapBindings places 26
 * id-bearing views at slots 1 to 26 and the root RelativeLayout at 0, and the second constructor
 * casts them into the superclass. The dirty-flag long, guarded by the instance lock, is the only
 * state that changes after construction.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.repair.view.ExpandableLayout;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingComponent;

public class AddVisitorBindingImpl extends AddVisitorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 26, leaving 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The RelativeLayout at slot 0, i.e. the layout root.
     */
    @NonNull
    public final RelativeLayout mRootView;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Built in the static block so the map is complete before any instance calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvivia.proprietor.R.id.toolBar, 1);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_visitor_name, 2);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_visitor_name, 3);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.divider_line1, 4);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_visitor_phone, 5);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.et_visitor_phone, 6);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.divider_line2, 7);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_visitor_purpose, 8);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.top_layout, 9);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_yblf, 10);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_qrlf, 11);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_pylf, 12);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.bottom_layout, 13);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_jzfw, 14);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_fwzx, 15);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rb_visitor_purpost_zjkf, 16);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.divider_line3, 17);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.expandable_layout, 18);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.divider_line4, 19);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.ll_visitor_time, 20);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.tv_visitor_time, 21);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.btn_commit, 22);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.rl_bottom, 23);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.keyboard_view_top_rl, 24);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.iv_close, 25);
        sViewsWithIds.put(com.syvivia.proprietor.R.id.keyboard_view, 26);
    }

    public AddVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the root slot plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public AddVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order: bottom_layout at slot 13 first,
        // then the commit button at 22. The four divider lines at 4, 7, 17 and 19 are passed as
        // plain View, and the six rb_ purpose views are cast to CheckBox. Same-typed neighbours
        // such as the CheckBoxes at 15 and 14 would compile if swapped but bind the wrong views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13]
                , (SimpleButton) bindings[22]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[17]
                , (View) bindings[19]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (ExpandableLayout) bindings[18]
                , (ImageView) bindings[25]
                , (KeyboardView) bindings[26]
                , (RelativeLayout) bindings[24]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[20]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[10]
                , (CheckBox) bindings[16]
                , (LinearLayout) bindings[23]
                , (FraToolBar) bindings[1]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[21]);
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mRootView.setTag(null);
        // Root is registered before invalidateAll() so the first rebind has a view to attach to.
        setRootTag(root);
        invalidateAll();
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() use to write.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind it schedules finishes in executeBindings,
        // which takes the lock again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }
}
