/*
 * Wraps R.layout.activity_cheweizulin and keeps nine of its views in final fields, among them a
 * KeyboardView, a LineEditText and a ScrollView. Overloads that lack a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed
 * layout id, and the library returns a concrete subclass built through the constructor.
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

public abstract class CheweizulinBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton actionButton;

  @NonNull
  public final LineEditText inputText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * The two RelativeLayout parameters sit side by side, so swapping topPanel and bottomPanel would
   * compile yet point each field at the other view. The fields are final, so each is set once
   * here.
   */
  public CheweizulinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton actionButton, LineEditText inputText, ImageView iconImage,
      KeyboardView keyboardView, RelativeLayout topPanel, RelativeLayout bottomPanel,
      ScrollView scrollContainer, LinearLayout formLayout, FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.iconImage = iconImage;
    this.keyboardView = keyboardView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.scrollContainer = scrollContainer;
    this.formLayout = formLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static CheweizulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CheweizulinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheweizulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheweizulinBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) calls inflate(inflater, component), which calls
    // inflateInternal(inflater, R.layout.activity_cheweizulin, null, false, component), so the
    // returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheweizulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cheweizulin, null, false, bindingComponent);
  }

  @Deprecated
  public static CheweizulinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException when the binding the library finds for this view and
    // layout id is of another type.
    return (CheweizulinBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cheweizulin);
  }
}
