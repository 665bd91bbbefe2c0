/*
 * Binding for the charging bike time layout, exposing fifteen of its views as final fields, from
 * the toolbar and submit button to the rows, separators and text labels. Static factories either
 * inflate activity_charging_bike_time_new, referenced through its fully qualified R class, or bind
 * a view already built from it. Overloads without a component fetch DataBindingUtil's default one
 * and delegate to the deprecated overloads, which call into ViewDataBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

import android.databinding.DataBindingUtil;

public abstract class ActivityChargingBikeTimeNewBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton submitButton;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorMiddle;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RelativeLayout timeRow;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView unitText;
    /**
     * Each view argument is stored once in its final field; the arguments are matched by position,
     * and several share a type, so a swapped pair would compile but wire the wrong view.
     */
    public ActivityChargingBikeTimeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleButton submitButton, View separatorTop, View separatorMiddle,
      View separatorBottom, ImageView arrowIcon, RelativeLayout timeRow, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, FraToolBar toolBar,
      TextView titleText, TextView valueText, TextView descText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.arrowIcon = arrowIcon;
        this.timeRow = timeRow;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.valueText = valueText;
        // The constructor argument named descText is the one stored in deviceNameText.
        this.deviceNameText = descText;
        this.unitText = unitText;
    }
    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static ActivityChargingBikeTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargingBikeTimeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChargingBikeTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root; when attachToRoot is true the view is also added to
        // root.
        return (ActivityChargingBikeTimeNewBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_charging_bike_time_new,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChargingBikeTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChargingBikeTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityChargingBikeTimeNewBinding) ViewDataBinding.inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_charging_bike_time_new,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityChargingBikeTimeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one;
        // the layout id lets ViewDataBinding pick the matching binding.
        return (ActivityChargingBikeTimeNewBinding)bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_charging_bike_time_new);
    }
}
