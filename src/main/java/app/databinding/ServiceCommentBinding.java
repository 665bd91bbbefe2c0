/*
 * Gives typed access to twenty-three views of the activity_service_comment layout: a submit
 * button, a photo image, a rating container, six MaterialRatingBar instances, a footer layout, a
 * toolbar and twelve text views. Instances are created by inflate for a new tree or by bind for an
 * existing one. The public overloads add DataBindingUtil's default component and call the
 * deprecated WithComponent methods, which alone reach ViewDataBinding. The class name differs from
 * the layout name, so the R.layout.activity_service_comment id in those methods is what links the
 * two.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import android.databinding.DataBindingUtil;

/**
 * The class is abstract, so the factory casts only succeed for a concrete subclass bound to this
 * layout.
 */
public abstract class ServiceCommentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.cylenex.proprietor.widget.SimpleButton submitButton;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final android.widget.LinearLayout ratingLayout;
    /**
     * ratingBar1 through ratingBar6 are six separate fields with no array or list grouping them.
     * Code that reads every rating must name each one, and adding a bar means a new field and a
     * new constructor parameter.
     */
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar1;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar2;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar3;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar4;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar5;
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar6;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final com.cylenex.proprietor.base.FraToolBar toolBar;
    /**
     * The twelve TextView fields follow one another with the same type, so their constructor
     * parameters are easy to misorder without a compile error.
     */
    @NonNull
    public final android.widget.TextView orderText;
    @NonNull
    public final android.widget.TextView shopText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView serviceText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView starText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView remarkText;

    /**
     * Each argument is stored in declaration order. Besides the TextViews, the six rating bars
     * share a type, so swapping ratingBar2 and ratingBar3, for example, would compile and bind the
     * wrong bars.
     */
    public ServiceCommentBinding(Object bindingComponent, View root, int localFieldCount
        , com.cylenex.proprietor.widget.SimpleButton submitButton
        , ImageView photoImage
        , android.widget.LinearLayout ratingLayout
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar1
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar2
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar3
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar4
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar5
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar6
        , android.widget.RelativeLayout footerLayout
        , com.cylenex.proprietor.base.FraToolBar toolBar
        , android.widget.TextView orderText
        , android.widget.TextView shopText
        , android.widget.TextView timeText
        , android.widget.TextView priceText
        , android.widget.TextView serviceText
        , android.widget.TextView contentText
        , android.widget.TextView nameText
        , android.widget.TextView starText
        , android.widget.TextView levelText
        , android.widget.TextView scoreText
        , android.widget.TextView tagText
        , android.widget.TextView remarkText
        ) {
        // The super call must precede the twenty-three assignments and forwards bindingComponent,
        // root and localFieldCount as given.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.photoImage = photoImage;
        this.ratingLayout = ratingLayout;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.ratingBar4 = ratingBar4;
        this.ratingBar5 = ratingBar5;
        this.ratingBar6 = ratingBar6;
        this.footerLayout = footerLayout;
        this.toolBar = toolBar;
        this.orderText = orderText;
        this.shopText = shopText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.serviceText = serviceText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.starText = starText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.tagText = tagText;
        this.remarkText = remarkText;
    }

    @NonNull
    public static ServiceCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When a root is passed with attachToRoot false, it supplies layout parameters without
        // adding the view. When root is null, attachToRoot has no effect.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceCommentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_service_comment instead of creating one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceCommentBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Both inflate paths with a root end here. This cast throws ClassCastException if the
        // layout id yields another binding class.
        return (ServiceCommentBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Routes to the two-argument form, which passes null and false, so the root view is
        // returned without a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceCommentBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (ServiceCommentBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_service_comment, null, false, component);
    }

    @Deprecated
    public static ServiceCommentBinding bindWithComponent(@NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        // Binds an existing view by layout id and casts the result the same way the inflate paths
        // do.
        return (ServiceCommentBinding)ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_service_comment);
    }

}
