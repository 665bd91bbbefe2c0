/*
 * Binds a detail layout of a toolbar, seventeen text views and two linear layouts under a root
 * linear layout; it binds no data and only exposes the views as fields. mapBindings walks the tree
 * once into 21 slots, the parent constructor takes slots 1 to 20 in its own parameter order, and
 * slot 0 is kept as rootLayout. After construction only mDirtyFlags changes: invalidateAll() sets
 * it to 0x1, executeBindings() clears it and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingComponent;

public class LifePaymentPayHistoryDetailBindingImpl extends LifePaymentPayHistoryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created at its declaration so the static block below can fill it; the two run in source
     * order during class initialisation.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_top_money, 2);
        sViewsWithIds.put(R.id.tv_zichanmingcheng, 3);
        sViewsWithIds.put(R.id.tv_zichanbianhao, 4);
        sViewsWithIds.put(R.id.tv_yezhuxingming, 5);
        sViewsWithIds.put(R.id.tv_jifeizhouqi, 6);
        sViewsWithIds.put(R.id.tv_yingfuzonge, 7);
        sViewsWithIds.put(R.id.tv_shifuzonge, 8);
        sViewsWithIds.put(R.id.tv_jiaokuanren, 9);
        sViewsWithIds.put(R.id.tv_shoukaunren, 10);
        sViewsWithIds.put(R.id.tv_beizhu, 11);
        sViewsWithIds.put(R.id.ll_dingdanhao, 12);
        sViewsWithIds.put(R.id.tv_dingdanhao, 13);
        sViewsWithIds.put(R.id.ll_zhifuliushuihao, 14);
        sViewsWithIds.put(R.id.tv_zhifuliushuihao, 15);
        sViewsWithIds.put(R.id.tv_zhifufangshi, 16);
        sViewsWithIds.put(R.id.tv_zhifujine, 17);
        sViewsWithIds.put(R.id.tv_zhifushijian, 18);
        sViewsWithIds.put(R.id.tv_look_fee, 19);
        // Indices run from 1 to 20 with none repeated. The highest, 20, is why mapBindings is
        // given 21 slots.
        sViewsWithIds.put(R.id.tv_fa_piao, 20);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LifePaymentPayHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is the static method inherited from ViewDataBinding, so it needs no class
        // prefix here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LifePaymentPayHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the parent's parameters, not by index: slot 12 is first and slot 20
        // is sixth. Moving a view therefore means changing both the id table and this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cylenex.proprietor.base.FraToolBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only a default branch exists because zero local fields are observed, so any id falls
        // through to false.
        switch (localFieldId) {
            default:
            return false;
                }
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
