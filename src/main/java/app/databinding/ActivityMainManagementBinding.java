/*
 * Binds the activity_main_guanlin layout, giving typed fields for two SimpleButtons, two
 * ImageViews and the toolbar. The layout id does not match the class name, so a search of the
 * resources by class name will not find it; the inflate and bind overloads refer to
 * R.layout.activity_main_guanlin directly. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class ActivityMainManagementBinding extends ViewDataBinding {

    @NonNull
    public final SimpleButton primaryButton;

    @NonNull
    public final SimpleButton secondaryButton;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final FraToolBar toolBar;

    @NonNull
    public final ImageView imageView2;

    /**
     * The two ImageView parameters sit apart, with the toolbar between them, and each is stored in
     * its matching field. Passing them in another order would still compile but would swap
     * imageView1 and imageView2.
     */
    public ActivityMainManagementBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleButton primaryButton
            , SimpleButton secondaryButton
            , ImageView imageView1
            , FraToolBar toolBar
            , ImageView imageView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView1 = imageView1;
        this.toolBar = toolBar;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static ActivityMainManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() so callers need not pick a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityMainManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Changing the layout resource here means changing it in all three methods that name it.
        return (ActivityMainManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_guanlin, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMainManagementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_guanlin, null, false, bindingComponent);
    }

    public static ActivityMainManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to come from activity_main_guanlin; the cast narrows the base result to
        // this type.
        return (ActivityMainManagementBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_guanlin);
    }
}
