/*
 * Holds typed references to the sixteen views of the activity_repair_detail_341 layout. These
 * include a submit SimpleButton, a MaterialRatingBar, two RecyclerViews, a FraToolBar, an
 * EmoticonsTextView description and several TextViews for user, date, address, house code, phone,
 * time and result. A caller obtains an instance from a static inflate method, or from bind on an
 * existing view, and then reads or sets these fields. Every factory reaches ViewDataBinding with
 * this layout id, taken from the app's R class by its full name, and casts the returned binding to
 * this abstract type. The overloads without a component argument supply DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsTextView;

import android.databinding.DataBindingUtil;

public abstract class RepairDetailBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton submitButton;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final RecyclerView partList;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView userText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView houseCodeText;
    @NonNull
    public final EmoticonsTextView descText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView resultText;

    /**
     * Each of the sixteen view arguments goes into the field of the same name in declared order.
     * Because many share a type (seven TextViews, two RecyclerViews, two LinearLayouts), an
     * argument out of order still compiles and binds the wrong view. _localFieldCount passes to
     * ViewDataBinding, which sizes its observable-field listener array from it.
     */
    public RepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleButton submitButton, ImageView photoImage, LinearLayout contentLayout,
            LinearLayout bottomLayout, MaterialRatingBar ratingBar, RecyclerView photoList, RecyclerView partList,
            FraToolBar toolBar, TextView userText, TextView dateText, TextView addressText, TextView houseCodeText,
            EmoticonsTextView descText, TextView phoneText, TextView timeText, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.ratingBar = ratingBar;
        this.photoList = photoList;
        this.partList = partList;
        this.toolBar = toolBar;
        this.userText = userText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.houseCodeText = houseCodeText;
        this.descText = descText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.resultText = resultText;
    }

    @NonNull
    public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless setDefaultComponent has
        // been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepairDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated screen becomes a child of root; with false it stays
        // detached but root still supplies its layout parameters. The cast assumes this layout id
        // maps to RepairDetailBinding.
        return (RepairDetailBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_repair_detail_341, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For the usual activity case, inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the view is returned unattached and its root layout_
        // attributes are dropped until it is given a container.
        return (RepairDetailBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_repair_detail_341, null, false, bindingComponent);
    }

    @Deprecated
    public static RepairDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_repair_detail_341, such as content set on an
        // activity, and returns its binding without inflating again.
        return (RepairDetailBinding)ViewDataBinding.bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_repair_detail_341);
    }
}
