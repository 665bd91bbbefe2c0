/*
 * Binds the R.layout.activity_newcheweiguanli layout and exposes nine of its views as final
 * fields: a confirm button, a LineEditText with an image, a platform KeyboardView, two relative
 * layouts, a scroll view, a linear layout and a toolbar. Instances come only through the static
 * factories. The short overloads fill in DataBindingUtil.getDefaultComponent() and the deprecated
 * ones pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the
 * result. The binding only holds references, and how the keyboard view and the text field work
 * together is set up by the code that uses it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.LineEditText;

import android.databinding.DataBindingUtil;

public abstract class NewCheweiguanliActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final SimpleButton confirmButton;
  
    @NonNull
    public final LineEditText lineEditText;
  
    @NonNull
    public final ImageView imageView;
  
    /**
     * KeyboardView comes from android.inputmethodservice, so this field is a platform view class
     * and not a custom widget.
     */
    @NonNull
    public final KeyboardView keyboardView;
  
    /**
     * relativeLayout1 and relativeLayout2 share a type and differ only in their suffix, which
     * matches the constructor parameter of the same name.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;
  
    @NonNull
    public final RelativeLayout relativeLayout2;
  
    @NonNull
    public final ScrollView scrollView;
  
    @NonNull
    public final LinearLayout linearLayout;
  
    @NonNull
    public final FraToolBar toolBar;

  /**
   * Receives nine views positionally. Because the two RelativeLayout parameters have the same
   * type, swapping them compiles but attaches each field to the wrong view, so argument order must
   * match the assignments below.
   */
  public NewCheweiguanliActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleButton confirmButton, LineEditText lineEditText,
      ImageView imageView, KeyboardView keyboardView, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, ScrollView scrollView, LinearLayout linearLayout,
      FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.lineEditText = lineEditText;
    this.imageView = imageView;
    this.keyboardView = keyboardView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.toolBar = toolBar;
  }

  /**
   * Root, when given, supplies the layout params for the top view. With attachToRoot true the
   * hierarchy is added to it too.
   */
  @NonNull
  public static NewCheweiguanliActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from R.layout.activity_newcheweiguanli, since the call binds against that
   * id.
   */
  public static NewCheweiguanliActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NewCheweiguanliActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (NewCheweiguanliActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_newcheweiguanli, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static NewCheweiguanliActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NewCheweiguanliActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must put the returned root into
    // a window or container.
    return (NewCheweiguanliActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_newcheweiguanli, null, false, _bindingComponent);
  }
  @Deprecated
  public static NewCheweiguanliActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casting fails with ClassCastException if the binding the library returns for this layout is
    // not of this type.
    return (NewCheweiguanliActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_newcheweiguanli);
  }
}
