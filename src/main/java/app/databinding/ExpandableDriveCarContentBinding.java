/*
 * Wraps the layout_expandable_drive_car_content layout, keeps a reference to its one LineEditText,
 * and offers static factories that inflate the layout or bind an existing view. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads.
 * Those hand R.layout.layout_expandable_drive_car_content to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.yasinframe.view.LineEditText;
import android.databinding.DataBindingUtil;

/**
 * Binding for the layout_expandable_drive_car_content layout.
 */
public abstract class ExpandableDriveCarContentBinding extends ViewDataBinding {
    @NonNull public final LineEditText plateInput;

    public ExpandableDriveCarContentBinding(Object bindingComponent, View root, int localFieldCount, LineEditText plateInput) {
        super(bindingComponent, root, localFieldCount);
        this.plateInput = plateInput;
    }
    /**
     * Delegates with the default component; root may be null, in which case attachToRoot has
     * nothing to attach to and is ignored, following LayoutInflater.
     */
    @NonNull
    public static ExpandableDriveCarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExpandableDriveCarContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpandableDriveCarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExpandableDriveCarContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_drive_car_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpandableDriveCarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, because the parent is null and attachment is off.
     */
    @Deprecated
    @NonNull
    public static ExpandableDriveCarContentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        return (ExpandableDriveCarContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expandable_drive_car_content, null, false, bindingComponent);
    }
    @Deprecated
    public static ExpandableDriveCarContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExpandableDriveCarContentBinding)bind(bindingComponent, view, R.layout.layout_expandable_drive_car_content);
    }
}
