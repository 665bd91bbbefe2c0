/*
 * Binds the fragment_my_house_all layout to a typed holder whose only view reference is
 * recyclerView, so callers reach the list without findViewById. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. They differ only in the parent, attach flag and binding component they pass down. The
 * class is abstract, so what these factories return is an instance of a concrete subclass cast to
 * this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class FragmentMyHouseAllBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The recyclerView argument is stored as-is in a final field, so it must be the non-null list
     * view from this layout; it cannot be swapped for another view later.
     */
    public FragmentMyHouseAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //@formatter:off
    @NonNull
    public static FragmentMyHouseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any custom BindingAdapters come from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_my_house_all instead of inflating a new one,
     * delegating to the two-argument bind with the default component.
     */
    public static FragmentMyHouseAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyHouseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyHouseAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_house_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyHouseAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyHouseAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMyHouseAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_house_all, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMyHouseAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyHouseAllBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_house_all);
    }
    //@formatter:on
}
