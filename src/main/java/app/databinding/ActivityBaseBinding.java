/*
 * Wraps the activity_base layout in a data binding object that holds direct references to its
 * header images, its left, middle and bottom containers and its content frame. Callers get an
 * instance through the static inflate or bind methods. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads, which
 * are the only ones that call into ViewDataBinding. Each view field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;

import android.databinding.DataBindingUtil;

/**
 * Abstract, so the casts in the factory methods succeed only when the binding built for
 * activity_base is a concrete subclass of this type.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;
    @NonNull
    public final LinearLayout linearLayoutLeft;
    @NonNull
    public final RelativeLayout relativeLayoutMiddle;
    @NonNull
    public final LinearLayout linearLayoutMiddle;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    @NonNull
    public final LinearLayout linearLayoutBottom;
    @NonNull
    public final FrameLayout frameContent;

    public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeTop, ImageView imageViewLeft, ImageView imageViewRight,
            LinearLayout linearLayoutLeft, RelativeLayout relativeLayoutMiddle,
            LinearLayout linearLayoutMiddle, RelativeLayout relativeLayoutBottom,
            LinearLayout linearLayoutBottom, FrameLayout frameContent) {
        // The superclass must receive the component, root view and local field count before the
        // view references are stored, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeTop = relativeTop;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.linearLayoutLeft = linearLayoutLeft;
        this.relativeLayoutMiddle = relativeLayoutMiddle;
        this.linearLayoutMiddle = linearLayoutMiddle;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.linearLayoutBottom = linearLayoutBottom;
        this.frameContent = frameContent;
    }

    /**
     * Uses the binding component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id picks what gets inflated; when attachToRoot is false, root only supplies
        // layout parameters and the view is returned unattached.
        return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root view is detached and must be added to a container
        // by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view without a parent, and its
        // XML layout parameters are not resolved against any container.
        return (ActivityBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, _bindingComponent);
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Used for a view already inflated from activity_base; the layout id tells ViewDataBinding
        // which layout the view is expected to come from.
        return (ActivityBaseBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_base);
    }
}
