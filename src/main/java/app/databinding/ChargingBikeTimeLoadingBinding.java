/*
 * Exposes two ImageViews and a TextView from the activity_charging_bike_time_loading layout as
 * final fields, filled once through the constructor. Static inflate overloads create the layout
 * and bind overloads attach to views already inflated. Both routes reach ViewDataBinding with that
 * layout id.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;

public abstract class ChargingBikeTimeLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView timeText;

    /**
     * Assigns each argument straight to the matching field. The class does not look views up
     * itself.
     */
    public ChargingBikeTimeLoadingBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , TextView timeText
    ) {
        // ViewDataBinding receives the component, the root view and localFieldCount, the number of
        // observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.timeText = timeText;
    }

    @NonNull
    public static ChargingBikeTimeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, using the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view hierarchy that already exists. Nothing is inflated; the binding is attached to
     * the given view.
     */
    public static ChargingBikeTimeLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeTimeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate overload of this class produces
        // activity_charging_bike_time_loading.
        return (ChargingBikeTimeLoadingBinding) inflateInternal(inflater, R.layout.activity_charging_bike_time_loading, root, attachToRoot, bindingComponent);
    }

    /**
     * Creates the views detached by going through the component overload with no parent and
     * attachToRoot false.
     */
    @NonNull
    public static ChargingBikeTimeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChargingBikeTimeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChargingBikeTimeLoadingBinding) inflateInternal(inflater, R.layout.activity_charging_bike_time_loading, null, false, bindingComponent);
    }

    @Deprecated
    public static ChargingBikeTimeLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general ViewDataBinding returned by bind to this class, throwing
        // ClassCastException for a binding of another type.
        return (ChargingBikeTimeLoadingBinding)bind(bindingComponent, view, R.layout.activity_charging_bike_time_loading);
    }
}
