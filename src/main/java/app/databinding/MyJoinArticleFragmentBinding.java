/*
 * Binds the fragment_my_jion_article layout and keeps three of its views as final fields: a
 * LinearLayout, a TwinklingRefreshLayout and a RecyclerView. The static factories go to
 * ViewDataBinding.inflateInternal for fresh views or to ViewDataBinding.bind for an existing view,
 * always with the fragment_my_jion_article id, and cast the result to this class. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;

public abstract class MyJoinArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The super call must stay first, and the three fields are final, so each is assigned exactly
   * once here.
   */
  public MyJoinArticleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TwinklingRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyJoinArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyJoinArticleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyJoinArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Renaming the layout resource requires changing this id in all three places it appears in
    // this class.
    return (MyJoinArticleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_jion_article, root, attachToRoot, component);
  }

  @NonNull
  public static MyJoinArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyJoinArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, attachToRoot is fixed to false and nothing is added to any container.
    return (MyJoinArticleFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_jion_article, null, false, component);
  }

  @Deprecated
  public static MyJoinArticleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyJoinArticleFragmentBinding)bind(component, view, R.layout.fragment_my_jion_article);
  }
}
