/*
 * Inflates or binds fragment_face_recognition_two and returns a typed binding. It has no view
 * fields, so callers reach its views only through the root view kept by ViewDataBinding. Each
 * public factory without a component argument reads DataBindingUtil.getDefaultComponent() and
 * passes it to a deprecated overload, which inflates or binds and then casts.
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

public abstract class FaceRecognitionTwoBinding extends ViewDataBinding {

    /**
     * Passes every argument straight to ViewDataBinding; there is no state of its own to set.
     */
    public FaceRecognitionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FaceRecognitionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FaceRecognitionTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceRecognitionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FaceRecognitionTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_two, root, attachToRoot, component);
    }

    @NonNull
    public static FaceRecognitionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view yet; the delegate inflates with a null root and
        // attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceRecognitionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout parameters on the XML's root tag are not applied, because
        // no parent exists to interpret them.
        return (FaceRecognitionTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_two, null, false, component);
    }

    @Deprecated
    public static FaceRecognitionTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaceRecognitionTwoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_face_recognition_two);
    }
}
