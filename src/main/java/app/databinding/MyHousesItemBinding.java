/*
 * Holds the views of layout R.layout.item_my_houses_all, a root LinearLayout and five text views,
 * as final fields set once by the constructor. The static factories inflate that layout or bind to
 * a view already inflated from it, and the forms without a component pass the default
 * DataBindingComponent on to the deprecated forms that take one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

public abstract class MyHousesItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvHouseName;
    @NonNull
    public final TextView tvHouseArea;
    @NonNull
    public final TextView tvHouseOwner;
    @NonNull
    public final TextView tvHouseStatus;
    @NonNull
    public final TextView tvHouseDate;

    /**
     * The five TextView parameters share one type, so their order alone maps each view to its
     * field.
     */
    public MyHousesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llRoot,TextView tvHouseName, TextView tvHouseArea, TextView tvHouseOwner, TextView tvHouseStatus, TextView tvHouseDate) {
        // The base is initialised before the fields; the local field count tells it how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvHouseName = tvHouseName;
        this.tvHouseArea = tvHouseArea;
        this.tvHouseOwner = tvHouseOwner;
        this.tvHouseStatus = tvHouseStatus;
        this.tvHouseDate = tvHouseDate;
    }

    @NonNull
    public static MyHousesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyHousesItemBinding bind(@NonNull View view) {
        // Only a view that is the root of a tree inflated from this layout yields a binding of
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHousesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // The cast works only because the binding created for this layout id is a subclass of this
        // type; with attachToRoot false the parent gives layout parameters only.
        return (MyHousesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_houses_all, root, attachToRoot, component);
    }

    @NonNull
    public static MyHousesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHousesItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (MyHousesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_houses_all, null, false, component);
    }

    @Deprecated
    public static MyHousesItemBinding bind(@NonNull View view,@Nullable Object component) {
        // Wraps an existing view of this layout, using the given component in place of the
        // default.
        return (MyHousesItemBinding) ViewDataBinding.bind(component, view, R.layout.item_my_houses_all);
    }
}
