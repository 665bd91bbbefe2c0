/*
 * Binds the R.layout.activity_id_verification layout, with a toolbar, four plain text views and
 * three text views with a centred left drawable, to one IdVerifyModel variable. The static
 * factories inflate the layout or bind an existing view through ViewDataBinding, adding
 * DataBindingUtil.getDefaultComponent() when no component is passed. Unlike the view fields, the
 * model is not supplied at construction. It is read through getModel and written through setModel,
 * whose body a concrete subclass must provide.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.yasinframe.view.DrawableLeftCenterTextView;

import app.account.verify.IdVerifyModel;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

public abstract class IdVerificationActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final FraToolBar toolBar;
  
    @NonNull
    public final TextView textView1;
  
    @NonNull
    public final TextView textView2;
  
    @NonNull
    public final TextView textView3;
  
    @NonNull
    public final TextView textView4;
  
    /**
     * The three DrawableLeftCenterTextView fields are kept apart from the four TextView fields by
     * type, so code that needs the drawable behaviour can use them without a cast.
     */
    @NonNull
    public final DrawableLeftCenterTextView drawableTextView1;
  
    @NonNull
    public final DrawableLeftCenterTextView drawableTextView2;
  
    @NonNull
    public final DrawableLeftCenterTextView drawableTextView3;
    @Bindable
    public IdVerifyModel model;

  /**
   * Receives only views, so model starts as null and stays null until something assigns it.
   */
  public IdVerificationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FraToolBar toolBar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, DrawableLeftCenterTextView drawableTextView1,
      DrawableLeftCenterTextView drawableTextView2,
      DrawableLeftCenterTextView drawableTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.drawableTextView1 = drawableTextView1;
    this.drawableTextView2 = drawableTextView2;
    this.drawableTextView3 = drawableTextView3;
  }

  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view passed in must come from R.layout.activity_id_verification, since binding happens
   * against that layout id.
   */
  public static IdVerificationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (IdVerificationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_verification, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IdVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false; the caller places the root itself.
    return (IdVerificationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_verification, null, false, _bindingComponent);
  }
  @Deprecated
  public static IdVerificationActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IdVerificationActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_id_verification);
  }

  /**
   * Returns the field as stored, with no copy and no default, so it is null before any model has
   * been set.
   */
  @Nullable
  public IdVerifyModel getModel() {
    return model;
  }

  /**
   * Abstract, so each concrete binding decides how storing a new model (or null) updates the bound
   * views.
   */
  public abstract void setModel(@Nullable IdVerifyModel model);
}
