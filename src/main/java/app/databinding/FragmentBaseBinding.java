/*
 * Provides final typed fields for seven views of the fragment_base layout. rootLayout is a field
 * in its own right, while getRoot() returns the root argument handed to the constructor. Instances
 * come from inflate for a new tree or from bind for an existing one. The public overloads supply
 * DataBindingUtil's default component and delegate to deprecated WithComponent methods, which call
 * ViewDataBinding with R.layout.fragment_base and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * Because the class is abstract, each factory cast succeeds only for a concrete subclass matched
 * to fragment_base.
 */
public abstract class FragmentBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * titleLayout and rootLayout are both RelativeLayout, leftImage and rightImage are both
     * ImageView, and the three LinearLayouts share one type. Reordering these parameters would
     * still compile while binding fields to the wrong views.
     */
    public FragmentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout titleLayout
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.RelativeLayout rootLayout
        ) {
        // The base constructor must come first and takes bindingComponent, root and
        // localFieldCount without change.
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.centerLayout = centerLayout;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Pass a container with attachToRoot false when the platform adds the returned view
        // itself, as with a fragment's view. The container then supplies layout parameters without
        // receiving the child.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        return (FragmentBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        // Passes null and false, so the root view has no parent and gets no layout parameters from
        // one.
        return (FragmentBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base, null, false, component);
    }

    @Deprecated
    public static FragmentBaseBinding bindWithComponent(@NonNull android.view.View view, @android.support.annotation.Nullable Object component) {
        return (FragmentBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_base);
    }

}
