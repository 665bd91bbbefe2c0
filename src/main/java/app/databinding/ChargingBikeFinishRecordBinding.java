/*
 * Gives typed access to twenty views of the activity_charging_bike_finish_record layout: a button,
 * an image, five plain View instances, six layouts, a toolbar and six text views. The class name
 * differs from the layout name, so the R.layout id inside each factory is what ties the two
 * together. Instances come from inflate, which builds a fresh tree, or from bind, which wraps an
 * existing one. The public overloads supply DataBindingUtil's default component and defer to the
 * deprecated WithComponent methods, which are the only ones that call ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import android.databinding.DataBindingUtil;

/**
 * The class is abstract, so the casts in the factories hold only when ViewDataBinding returns a
 * concrete subclass for this layout id.
 */
public abstract class ChargingBikeFinishRecordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.cylenex.proprietor.widget.SimpleButton actionButton;
    /**
     * Five fields are typed only as android.view.View, so any call specific to a widget class
     * needs a cast where it is used.
     */
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.view.View bodyView;
    @NonNull
    public final android.view.View footerView;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout popupLayout;
    @NonNull
    public final com.cylenex.proprietor.base.FraToolBar toolBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView noteText;

    /**
     * Parameter order must match field order exactly, because each argument is stored unchanged.
     * Swapping two parameters of the same type, such as two TextViews or two RelativeLayouts,
     * would still compile but would point fields at the wrong views.
     */
    public ChargingBikeFinishRecordBinding(Object bindingComponent, View root, int localFieldCount
        , com.cylenex.proprietor.widget.SimpleButton actionButton
        , android.view.View headerView
        , android.view.View bodyView
        , android.view.View footerView
        , android.view.View emptyView
        , android.view.View overlayView
        , ImageView iconImage
        , android.widget.RelativeLayout headerLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.RelativeLayout bottomLayout
        , android.widget.RelativeLayout popupLayout
        , com.cylenex.proprietor.base.FraToolBar toolBar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
        , android.widget.TextView statusText
        , android.widget.TextView detailText
        , android.widget.TextView noteText
        ) {
        // The base constructor runs first and receives bindingComponent, root and localFieldCount
        // exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.emptyView = emptyView;
        this.overlayView = overlayView;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.popupLayout = popupLayout;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
    }

    @NonNull
    public static ChargingBikeFinishRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload only fills in DataBindingUtil.getDefaultComponent(), so it behaves exactly
        // like
        // the four-argument inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one. With the default
     * component it gives the same result as bindWithComponent(view,
     * DataBindingUtil.getDefaultComponent()).
     */
    public static ChargingBikeFinishRecordBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeFinishRecordBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // The three-argument inflate always ends up here. Because of the cast, a mismatch between
        // the layout id and this class fails at this point with ClassCastException.
        return (ChargingBikeFinishRecordBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_charging_bike_finish_record, root, attachToRoot, component);
    }

    @NonNull
    public static ChargingBikeFinishRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Routes to the two-argument WithComponent form, which inflates with no parent, so the
        // returned root view is not attached anywhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeFinishRecordBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the caller must add binding.getRoot() to a
        // container or window itself.
        return (ChargingBikeFinishRecordBinding)ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_charging_bike_finish_record, null, false, component);
    }

    @Deprecated
    public static ChargingBikeFinishRecordBinding bindWithComponent(@NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        // Looks up the binding for an existing view against this layout id rather than inflating,
        // then casts the result the same way the inflate paths do.
        return (ChargingBikeFinishRecordBinding)ViewDataBinding.bind(component, view, com.syvivia.proprietor.R.layout.activity_charging_bike_finish_record);
    }

}
