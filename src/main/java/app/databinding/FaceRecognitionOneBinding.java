/*
 * Binds R.layout.fragment_face_recognition_one without exposing any view fields, so callers reach
 * the layout's views only through the root that ViewDataBinding keeps, via getRoot(). The static
 * overloads supply DataBindingUtil.getDefaultComponent() where no component is passed. They then
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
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

public abstract class FaceRecognitionOneBinding extends ViewDataBinding {
  /**
   * Takes no views, so the component, root and local field count go to the base class unchanged.
   */
  public FaceRecognitionOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FaceRecognitionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FaceRecognitionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceRecognitionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_face_recognition_one, null, false, bindingComponent);
  }

  @Deprecated
  public static FaceRecognitionOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library maps this view to a binding of another
    // class.
    return (FaceRecognitionOneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_face_recognition_one);
  }
}
