/*
 * Exposes nine views of the activity_face_recognition_result layout as final fields: three
 * SimpleButtons, two ImageViews, a LinearLayout, a ScrollView, a FraToolBar and a TextView.
 * Creation and binding go through ViewDataBinding's inflateInternal and three-argument bind, both
 * with that layout id. Overloads lacking a component argument route through the deprecated ones
 * with the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;

/**
 * Abstract; the data binding library returns the concrete subclass for this layout id.
 */
public abstract class FaceRecognitionResultBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton firstButton;

  @NonNull
  public final SimpleButton secondButton;

  @NonNull
  public final SimpleButton thirdButton;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView resultImage;

  /**
   * Typed as LinearLayout rather than a button class, so callers reach it only through View and
   * LinearLayout methods.
   */
  @NonNull
  public final LinearLayout retakeButton;

  @NonNull
  public final ScrollView resultScroll;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView resultText;

  /**
   * firstButton, secondButton and thirdButton share a type, as do faceImage and resultImage, so
   * only argument order maps each view to its field.
   */
  public FaceRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton firstButton, SimpleButton secondButton, SimpleButton thirdButton,
      ImageView faceImage, ImageView resultImage, LinearLayout retakeButton,
      ScrollView resultScroll, FraToolBar toolBar, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.faceImage = faceImage;
    this.resultImage = resultImage;
    this.retakeButton = retakeButton;
    this.resultScroll = resultScroll;
    this.toolBar = toolBar;
    this.resultText = resultText;
  }

  @NonNull
  public static FaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FaceRecognitionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is also added to root, which must then be non-null.
    return ViewDataBinding.<FaceRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_face_recognition_result, root, attachToRoot, component);
  }

  @NonNull
  public static FaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_face_recognition_result, null, false, component);
  }

  @Deprecated
  public static FaceRecognitionResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static three-argument bind, not this class's overloads; the cast
    // succeeds only for an activity_face_recognition_result root.
    return (FaceRecognitionResultBinding)bind(component, view, R.layout.activity_face_recognition_result);
  }
}
