/*
 * Binds the fragment_my_house_member layout, which holds a nested MyHousesItemBinding and a
 * RecyclerView named listView. The constructor stores both and registers the nested binding as
 * contained in this one. The static inflate and bind overloads fill in the default component where
 * it is missing. They then go through ViewDataBinding with this layout id and cast the result to
 * this class.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public   abstract class FragmentMyHouseMemberBinding extends android.databinding.ViewDataBinding {
    /**
     * A nested binding rather than a plain view. The constructor sets it and links it to this
     * binding as its container.
     */
    @NonNull
    public final MyHousesItemBinding toolBarBinding;
    @NonNull
    public final RecyclerView listView;
    public FragmentMyHouseMemberBinding(Object bindingComponent, View root_, int localFieldCount
        , MyHousesItemBinding toolBarBinding, RecyclerView listView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.toolBarBinding = toolBarBinding;
        // Must come after the assignment above, because it reads the field. Called earlier, it
        // would receive null and the nested binding would never be linked to this one.
        setContainedBinding(this.toolBarBinding);
        this.listView = listView;
    }
    /**
     * Uses the given root for layout parameters and attaches to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMyHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Produces a detached view by passing a null root and false through the component overload.
     */
    @NonNull
    public static FragmentMyHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view that already shows fragment_my_house_member.
     */
    public static FragmentMyHouseMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All root-taking inflation funnels through here. A binding of another class makes the cast
     * throw ClassCastException.
     */
    @Deprecated
    @NonNull
    public static FragmentMyHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyHouseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_house_member, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentMyHouseMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMyHouseMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_house_member, null, false, bindingComponent);
    }
    /**
     * Asks ViewDataBinding for the binding of this view and layout, then casts it.
     */
    @Deprecated
    public static FragmentMyHouseMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyHouseMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_house_member);
    }
}
