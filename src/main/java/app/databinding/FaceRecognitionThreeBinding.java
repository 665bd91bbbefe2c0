/*
 * Provides inflate and bind factories for the fragment_face_recognition_three layout but keeps no
 * view references, so callers reach the layout's views only through the binding's root. Each
 * factory routes to a deprecated overload that passes R.layout.fragment_face_recognition_three to
 * ViewDataBinding and casts the result back to this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

/**
 * Binding for the fragment_face_recognition_three layout.
 */
public abstract class FaceRecognitionThreeBinding extends ViewDataBinding {

    /**
     * Declares no view parameters; all three arguments go unchanged to the base-class constructor.
     */
    public FaceRecognitionThreeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static FaceRecognitionThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FaceRecognitionThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Three-argument inflate lands here; if the base class returns a binding of a different type,
     * the cast throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static FaceRecognitionThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FaceRecognitionThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FaceRecognitionThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FaceRecognitionThreeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (FaceRecognitionThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_three, null, false, bindingComponent);
    }
    /**
     * The base-class bind expects the component before the view, the opposite of this method's own
     * order.
     */
    @Deprecated
    public static FaceRecognitionThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FaceRecognitionThreeBinding)bind(bindingComponent, view, R.layout.fragment_face_recognition_three);
    }
}
