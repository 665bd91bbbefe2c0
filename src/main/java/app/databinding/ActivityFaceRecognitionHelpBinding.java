/*
 * Binding for the face recognition help layout, holding its toolbar and ViewPager as final fields.
 * Static methods inflate R.layout.activity_face_recognition_help or bind a view built from it, and
 * the overloads that omit the component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

import android.databinding.DataBindingUtil;

public abstract class ActivityFaceRecognitionHelpBinding extends ViewDataBinding {
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The two views are stored as final fields so callers reach them without searching the tree;
     * _localFieldCount is handed to the ViewDataBinding superclass.
     */
    public ActivityFaceRecognitionHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FraToolBar toolBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityFaceRecognitionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view instead of inflating one, forwarding to the deprecated overload with
     * the default component.
     */
    public static ActivityFaceRecognitionHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaceRecognitionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFaceRecognitionHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition_help,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceRecognitionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaceRecognitionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, and the layout params a
        // parent would supply are not applied.
        return (ActivityFaceRecognitionHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_recognition_help,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityFaceRecognitionHelpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ActivityFaceRecognitionHelpBinding)bind(bindingComponent, view, R.layout.activity_face_recognition_help);
    }
}
