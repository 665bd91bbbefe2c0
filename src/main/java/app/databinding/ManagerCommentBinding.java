/*
 * Gives typed access to the widgets of the activity_manager_comment layout: an EmoticonsEditText,
 * a MaterialRatingBar, a TagFlowLayout, the tool bar and two TextViews. Instances come from
 * inflate, which builds the layout anew, or from bind, which wraps an already inflated root. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
 * ones, which call ViewDataBinding and cast its result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.yasinframe.view.EmoticonsEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ManagerCommentBinding extends ViewDataBinding {

  @NonNull
  public final EmoticonsEditText commentEdit;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  /**
   * Parameter order matches field declaration order. countText and submitText are both TextViews,
   * so swapping them compiles but wires the wrong widgets.
   */
  public ManagerCommentBinding(Object bindingComponent, View root, int localFieldCount,
      EmoticonsEditText commentEdit, MaterialRatingBar ratingBar, TagFlowLayout tagLayout,
      FraToolBar toolBar, TextView countText, TextView submitText) {
    super(bindingComponent, root, localFieldCount);
    this.commentEdit = commentEdit;
    this.ratingBar = ratingBar;
    this.tagLayout = tagLayout;
    this.toolBar = toolBar;
    this.countText = countText;
    this.submitText = submitText;
  }

  @NonNull
  public static ManagerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ManagerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the tree to root. The
    // cast throws ClassCastException if the binding made for this layout id is not this type.
    return (ManagerCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ManagerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null, the layout params of the layout's root element are not applied,
    // and the returned view stays detached.
    return (ManagerCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_comment, null, false, bindingComponent);
  }

  @Deprecated
  public static ManagerCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ManagerCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_manager_comment);
  }
}
