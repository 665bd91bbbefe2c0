/*
 * Binds the views of the activity_experience_opendoor_remote layout, a TwinklingRefreshLayout, a
 * RecyclerView and a FraToolBar, to final fields so callers reach them without lookups. Each
 * public inflate and bind overload ends in one of two ViewDataBinding calls: inflateInternal to
 * create new views, or bind to attach to existing ones. Both use the same layout id.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

public abstract class ActivityExperienceOpendoorRemoteBinding extends ViewDataBinding {

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FraToolBar toolBar;

    /**
     * Only stores the views it is given and does not look them up. Each field is exactly the
     * argument passed here and stays fixed for the life of the binding.
     */
    public ActivityExperienceOpendoorRemoteBinding(Object bindingComponent, View root, int localFieldCount
            , TwinklingRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , FraToolBar toolBar
    ) {
        // Java requires the super call first. ViewDataBinding takes the root view and
        // localFieldCount, the number of observable fields it tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityExperienceOpendoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Component-free entry point; it passes DataBindingUtil.getDefaultComponent() to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, this creates no views. It expects a view inflated from
     * activity_experience_opendoor_remote and returns the binding obtained for it.
     */
    public static ActivityExperienceOpendoorRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceOpendoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root supplies layout parameters without the new view
        // being added to it. With true, the view is also added to root.
        return (ActivityExperienceOpendoorRemoteBinding) inflateInternal(inflater, R.layout.activity_experience_opendoor_remote, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExperienceOpendoorRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExperienceOpendoorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the layout's root layout_ attributes
        // have no parent to resolve against. The caller attaches the view later.
        return (ActivityExperienceOpendoorRemoteBinding) inflateInternal(inflater, R.layout.activity_experience_opendoor_remote, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityExperienceOpendoorRemoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for the view is not of this type.
        return (ActivityExperienceOpendoorRemoteBinding)bind(bindingComponent, view, R.layout.activity_experience_opendoor_remote);
    }
}
