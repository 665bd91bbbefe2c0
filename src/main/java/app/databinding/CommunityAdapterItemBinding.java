/*
 * Gives typed access to the views of layout R.layout.item_community_adapter_360: a cover image, an
 * info row, a NineGridView and a set of text views. The constructor stores each view once in a
 * final field. The static inflate and bind methods either build the layout or attach to an
 * existing view; the short forms supply the default DataBindingComponent and forward to the
 * deprecated forms that take one explicitly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class CommunityAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;

    /**
     * Argument order matters: eight TextView parameters follow one another, and swapping two of
     * them would still compile while wiring the wrong view into a field.
     */
    public CommunityAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageView ivCover,LinearLayout llInfo, NineGridView nineGrid
            ,TextView tvName1, TextView tvName2, TextView tvTime, TextView tvContent
            , TextView tvLikes, TextView tvComments, TextView tvTag1, TextView tvTag2) {
        // Base setup runs first; the local field count sizes the base class's tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llInfo = llInfo;
        this.nineGrid = nineGrid;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvLikes = tvLikes;
        this.tvComments = tvComments;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }

    @NonNull
    public static CommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that fills in DataBindingUtil.getDefaultComponent(), which is null unless the
        // app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a view tree inflated from this layout; the result comes from the
     * deprecated two-argument bind.
     */
    public static CommunityAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // Inflates the layout and casts the binding returned for it; when attachToRoot is false
        // the parent only provides layout parameters.
        return (CommunityAdapterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_adapter_360, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and has no parent-derived layout
        // parameters.
        return (CommunityAdapterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_adapter_360, null, false, component);
    }

    @Deprecated
    public static CommunityAdapterItemBinding bind(@NonNull View view,@Nullable Object component) {
        // Returns the binding tied to an existing view of this layout, built with the supplied
        // component.
        return (CommunityAdapterItemBinding) ViewDataBinding.bind(component, view, R.layout.item_community_adapter_360);
    }
}
