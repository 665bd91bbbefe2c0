/*
 * Gives typed access to the five views of the activity_charging_bike_finish layout: a linear
 * layout, two images, a container and a message text. Each factory reaches ViewDataBinding with
 * that layout id. The deprecated overloads do this directly, and the shorter ones do it after
 * adding DataBindingUtil's default component; the result is cast to this type.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public abstract class ChargingBikeFinishBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView finishIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout infoContainer;
    @NonNull
    public final TextView messageText;

    /**
     * All five fields are final and marked non-null, so a view must be passed for each; component
     * and localFieldCount are handed only to ViewDataBinding.
     */
    public ChargingBikeFinishBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, ImageView finishIcon, ImageView closeIcon, RelativeLayout infoContainer, TextView messageText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.finishIcon = finishIcon;
        this.closeIcon = closeIcon;
        this.infoContainer = infoContainer;
        this.messageText = messageText;
    }

    @NonNull
    public static ChargingBikeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Used when a parent is known: the default component is added and the call forwards to the
        // four-argument overload below.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChargingBikeFinishBinding bind(@NonNull View root) {
        // Binds views that already exist, for example a root inflated elsewhere from this layout,
        // without inflating again.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to group; with false, group only supplies
        // layout params. The cast throws ClassCastException if the returned binding is not this
        // type.
        return (ChargingBikeFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charging_bike_finish, group, attachToParent, component);
    }

    @NonNull
    public static ChargingBikeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is returned detached, so the caller must place it.
        return (ChargingBikeFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charging_bike_finish, null, false, component);
    }

    @Deprecated
    public static ChargingBikeFinishBinding bind(@NonNull View root, @Nullable Object component) {
        // The non-deprecated bind reaches this overload with the default component.
        return (ChargingBikeFinishBinding) ViewDataBinding.bind(component, root, R.layout.activity_charging_bike_finish);
    }

}
