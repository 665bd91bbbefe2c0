/*
 * Wraps the fragment_face_recognition_four layout, whose only bound view is the SimpleButton
 * nextButton. The inflate overloads build a new tree from that layout and the bind overloads wrap
 * an existing one. Each overload without a component argument passes the default component to its
 * deprecated counterpart.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.widget.SimpleButton;

public abstract class FaceRecognitionFourBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton nextButton;

  /**
   * Only one view follows the base arguments, so nextButton is the single field set after super
   * stores the root.
   */
  public FaceRecognitionFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
  }

  @NonNull
  public static FaceRecognitionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FaceRecognitionFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceRecognitionFourBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_four, root, attachToRoot, component);
  }

  @NonNull
  public static FaceRecognitionFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout params on the layout's root element are not resolved against
    // any container; the root-taking overload resolves them.
    return ViewDataBinding.<FaceRecognitionFourBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_four, null, false, component);
  }

  @Deprecated
  public static FaceRecognitionFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_face_recognition_four tree for the cast to this type
    // to hold.
    return (FaceRecognitionFourBinding)bind(component, view, R.layout.fragment_face_recognition_four);
  }
}
