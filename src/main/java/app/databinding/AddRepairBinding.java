/*
 * Holds typed references to the views of layout R.layout.activity_add_repair341, so callers reach
 * them without findViewById lookups. Each static factory either inflates that layout or binds to a
 * view already inflated from it, and each one ends in a call into ViewDataBinding whose result is
 * cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The fields are final and set once in the constructor, so the set of views stays fixed for the
 * life of the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsEditText;

import android.databinding.DataBindingUtil;

public abstract class AddRepairBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton btnSubmit;
    @NonNull
    public final EmoticonsEditText etContent;

    @NonNull
    public final LinearLayout llAttach;
    @NonNull
    public final ImageView ivPhoto1;
    @NonNull
    public final ImageView ivPhoto2;
    @NonNull
    public final ImageView ivPhoto3;
    @NonNull
    public final LinearLayout llType1;
    @NonNull
    public final LinearLayout llType2;
    @NonNull
    public final LinearLayout llType3;
    @NonNull
    public final LinearLayout llType4;
    @NonNull
    public final LinearLayout llType5;
    @NonNull
    public final RadioButton rbOption1;
    @NonNull
    public final RadioButton rbOption2;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvRemark;

    /**
     * Subclasses call this with the views they located. Arguments must follow the parameter order:
     * the eleven TextViews and the five type LinearLayouts share types, so a swap would compile
     * but wire the wrong view to a field.
     */
    public AddRepairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleButton btnSubmit, EmoticonsEditText etContent
            , LinearLayout llAttach, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3
            , LinearLayout llType1, LinearLayout llType2, LinearLayout llType3
            , LinearLayout llType4, LinearLayout llType5, RadioButton rbOption1, RadioButton rbOption2
            , RecyclerView rvContent
            , FraToolBar toolBar, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3
            , TextView tvTitle, TextView tvSubtitle, TextView tvStatus, TextView tvDate, TextView tvAmount
            , TextView tvAddress, TextView tvContact, TextView tvRemark) {
        // The base class is set up before any field is assigned; _localFieldCount tells it how
        // many observable local fields it will track.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnSubmit = btnSubmit;
        this.etContent = etContent;

        this.llAttach = llAttach;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.llType4 = llType4;
        this.llType5 = llType5;

        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;

        this.rvContent = rvContent;

        this.toolBar = toolBar;

        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
        this.tvAmount = tvAmount;
        this.tvAddress = tvAddress;
        this.tvContact = tvContact;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static AddRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed here must be the root of a tree inflated from this same layout.
     */
    public static AddRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding made for it; the cast
        // holds only if that binding is a subclass of this type. With attachToRoot false, root
        // only supplies layout parameters and the new view is not added to it.
        return (AddRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_repair341, root, attachToRoot, component);
    }

    @NonNull
    public static AddRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root carries no parent-derived
        // layout parameters until the caller adds it somewhere.
        return (AddRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_repair341, null, false, component);
    }

    @Deprecated
    public static AddRepairBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout, using the given component
        // instead of the default one.
        return (AddRepairBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_repair341);
    }
}
