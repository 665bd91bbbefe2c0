/*
 * Gives typed access to the activity_video_callin layout: a SurfaceView, a FraToolBar, three
 * TextViews and a LinearLayout, held as final fields set by the constructor. All factory methods
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the
 * result. The ones without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class VideoCallinBinding extends ViewDataBinding {
  /**
   * The SurfaceView is only referenced here, and nothing in this class creates or manages its
   * drawing surface.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * View arguments are stored by position, and titleText, subtitleText and contentText share a
   * type, so their order must match the call site.
   */
  public VideoCallinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView, FraToolBar toolBar, TextView titleText, TextView subtitleText,
      TextView contentText, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static VideoCallinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCallinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCallinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for activity_video_callin is not
    // a VideoCallinBinding.
    return (VideoCallinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_callin, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCallinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCallinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoCallinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_callin, null, false, component);
  }

  @Deprecated
  public static VideoCallinBinding bind(@NonNull View view, @Nullable Object component) {
    // Puts the component before the view to match the inherited static ViewDataBinding.bind.
    return (VideoCallinBinding)bind(component, view, R.layout.activity_video_callin);
  }
}
