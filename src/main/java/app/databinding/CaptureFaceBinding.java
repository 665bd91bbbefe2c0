/*
 * Exposes the ten views of R.layout.activity_capture4face as final fields, among them a
 * SurfaceView and three SimpleButtons, and gives static ways to inflate that layout or bind a view
 * tree already built from it. Every overload ends in one of two library calls:
 * ViewDataBinding.inflateInternal to inflate, or ViewDataBinding.bind for an existing view.
 * Overloads without a component argument first fetch DataBindingUtil.getDefaultComponent() and
 * pass it on. The class is abstract, so instances come from those calls, which return a concrete
 * subclass that passes the views into the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import android.databinding.DataBindingUtil;

public abstract class CaptureFaceBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton primaryButton;

  @NonNull
  public final SimpleButton secondaryButton;

  @NonNull
  public final SimpleButton tertiaryButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FraToolBar toolBar;

  public CaptureFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton primaryButton, SimpleButton secondaryButton, SimpleButton tertiaryButton,
      FrameLayout frameContainer, ImageView previewImage, ImageView overlayImage,
      LinearLayout bottomBar, SurfaceView cameraSurface, RelativeLayout contentLayout,
      FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.frameContainer = frameContainer;
    this.previewImage = previewImage;
    this.overlayImage = overlayImage;
    this.bottomBar = bottomBar;
    this.cameraSurface = cameraSurface;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static CaptureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so one set later through
    // DataBindingUtil.setDefaultComponent applies to later inflations. With a null root,
    // LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CaptureFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture4face, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CaptureFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root view gets no parent layout parameters and stays
    // unattached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture4face, null, false, bindingComponent);
  }

  @Deprecated
  public static CaptureFaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library finds for this view and layout
    // id is not a CaptureFaceBinding.
    return (CaptureFaceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_capture4face);
  }
}
