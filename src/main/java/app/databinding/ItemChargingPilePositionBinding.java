/*
 * Gives typed access to the single cbPort check box in the item_chargingpile_positon layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads reach ViewDataBinding.bind with it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, each factory returns a
 * concrete subclass cast down to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class ItemChargingPilePositionBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbPort;

    /**
     * The cbPort box must come from this layout, since the final field is set once here.
     */
    public ItemChargingPilePositionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPort = checkBox;
    }

    //@formatter:off
    @NonNull
    public static ItemChargingPilePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChargingPilePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChargingPilePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type. When attachToRoot is
        // true the inflated row is added to root; when it is false, root, if given, only supplies
        // layout parameters.
        return (ItemChargingPilePositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_positon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChargingPilePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChargingPilePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row comes back detached and without layout
        // parameters from any parent; the caller must add it to a container itself.
        return (ItemChargingPilePositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chargingpile_positon, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemChargingPilePositionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemChargingPilePositionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chargingpile_positon);
    }
    //@formatter:on
}
