/*
 * Exposes eleven views of the activity_my_manager_ranklist layout: three ImageViews, a
 * RecyclerView, a FraToolBar and six TextViews, each in a final field. The inflate overloads build
 * the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root
 * through ViewDataBinding's three-argument bind, all with this layout id. Overloads without a
 * component argument supply the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

/**
 * The data binding library instantiates the concrete subclass; this abstract type is what callers
 * hold.
 */
public abstract class MyManagerRanklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarOne;

  @NonNull
  public final ImageView avatarTwo;

  @NonNull
  public final ImageView avatarThree;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final FraToolBar toolBar;

  @NonNull
  public final TextView rankNameText;

  @NonNull
  public final TextView rankSecondNameText;

  @NonNull
  public final TextView rankLevelText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView rankCountText;

  @NonNull
  public final TextView rankScoreText;

  /**
   * avatarOne to avatarThree share ImageView and the six rank texts share TextView, so the field
   * each view lands in depends only on its argument position.
   */
  public MyManagerRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarOne, ImageView avatarTwo, ImageView avatarThree, RecyclerView rankList,
      FraToolBar toolBar, TextView rankNameText, TextView rankSecondNameText, TextView rankLevelText,
      TextView rankTitleText, TextView rankCountText, TextView rankScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.rankList = rankList;
    this.toolBar = toolBar;
    this.rankNameText = rankNameText;
    this.rankSecondNameText = rankSecondNameText;
    this.rankLevelText = rankLevelText;
    this.rankTitleText = rankTitleText;
    this.rankCountText = rankCountText;
    this.rankScoreText = rankScoreText;
  }

  @NonNull
  public static MyManagerRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyManagerRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyManagerRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For inflate(inflater, parent, true) the view is added to parent as it is created; with false
    // the caller must add it.
    return ViewDataBinding.<MyManagerRanklistBinding>inflateInternal(inflater, R.layout.activity_my_manager_ranklist, root, attachToRoot, component);
  }

  @NonNull
  public static MyManagerRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyManagerRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, matching the four-argument form called with null and
    // false.
    return ViewDataBinding.<MyManagerRanklistBinding>inflateInternal(inflater, R.layout.activity_my_manager_ranklist, null, false, component);
  }

  @Deprecated
  public static MyManagerRanklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_manager_ranklist tree for the cast to succeed.
    return (MyManagerRanklistBinding)bind(component, view, R.layout.activity_my_manager_ranklist);
  }
}
