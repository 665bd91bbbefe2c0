/*
 * Exposes two buttons, two images and a toolbar from the activity_experience_open_gate layout as
 * final typed fields. Instances are built through inflate or bind. Their public forms add
 * DataBindingUtil's default component and delegate to deprecated WithComponent methods, which call
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

/**
 * The class is abstract, so only a concrete subclass tied to this layout can pass the casts in the
 * factory methods.
 */
public abstract class ExperienceOpenGateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SimpleButton confirmButton;
    @NonNull
    public final SimpleButton cancelButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final ImageView gateImage;

    /**
     * Arguments arrive in field order and are assigned one to one. confirmButton and cancelButton
     * share a type, as do coverImage and gateImage, so the compiler cannot catch those pairs being
     * swapped.
     */
    public ExperienceOpenGateBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleButton confirmButton
        , SimpleButton cancelButton
        , ImageView coverImage
        , FraToolBar toolBar
        , ImageView gateImage
        ) {
        // ViewDataBinding receives bindingComponent, root and localFieldCount before any view
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.coverImage = coverImage;
        this.toolBar = toolBar;
        this.gateImage = gateImage;
    }

    @NonNull
    public static ExperienceOpenGateBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil.getDefaultComponent() and adds no behaviour of its
        // own.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceOpenGateBinding bind(@NonNull View view) {
        // Attaches to an existing tree built from activity_experience_open_gate rather than
        // inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExperienceOpenGateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // This cast fails with ClassCastException if the layout id yields a binding of another
        // class.
        return (ExperienceOpenGateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_open_gate, root, attachToRoot, component);
    }

    @NonNull
    public static ExperienceOpenGateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a root argument the view is inflated with no parent, because the two-argument
        // inflateWithComponent passes null and false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExperienceOpenGateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (ExperienceOpenGateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_experience_open_gate, null, false, component);
    }

    @Deprecated
    public static ExperienceOpenGateBinding bindWithComponent(@NonNull View view, @android.support.annotation.Nullable Object component) {
        return (ExperienceOpenGateBinding)ViewDataBinding.bind(component, view, R.layout.activity_experience_open_gate);
    }

}
