/*
 * Holds typed references to the thirteen views of the item_home_community_adapter layout: two
 * images, a linear container, a NineGridView, eight text views and a divider view. The constructor
 * receives those views positionally and stores each in a final field, so the references are fixed
 * for the life of the binding. The static factories either inflate the layout or bind an existing
 * view. All of them resolve to ViewDataBinding calls with the same layout id and return a concrete
 * subclass cast to this type.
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

public abstract class ItemHomeCommunityAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout container;

    /**
     * Exposed as-is; this class neither configures nor populates the grid, so any adapter or image
     * loading has to be set on it from outside.
     */
    @NonNull
    public final NineGridView imageGrid;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final View divider;

    /**
     * The eight TextView parameters sit side by side, so swapping two of them compiles cleanly.
     * The mix-up only shows at runtime, as text landing in the wrong view; the same holds for
     * leftImage and rightImage.
     */
    public ItemHomeCommunityAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage, ImageView rightImage, LinearLayout container, NineGridView imageGrid
            , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText
            , TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.imageGrid = imageGrid;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.divider = divider;
    }

    //@formatter:off
    @NonNull
    public static ItemHomeCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view rather than inflating one. The view should be the root of
     * item_home_community_adapter, since the layout id passed down is fixed.
     */
    public static ItemHomeCommunityAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeCommunityAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_community_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeCommunityAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false, so no parent layout parameters are
        // applied to the row.
        return (ItemHomeCommunityAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_community_adapter, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemHomeCommunityAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeCommunityAdapterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_community_adapter);
    }
    //@formatter:on
}
