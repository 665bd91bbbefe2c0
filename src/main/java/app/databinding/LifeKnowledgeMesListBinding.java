/*
 * Binds the activity_life_knowledge_mes_list layout and exposes three of its views: a
 * TwinklingRefreshLayout, a RecyclerView and a FraToolBar. The public inflate and bind overloads
 * with fewer arguments add the default component, and the one-argument inflate also adds a null
 * parent and attachToRoot false. The deprecated overloads pass the layout id to ViewDataBinding's
 * inflateInternal or three-argument bind.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;

/**
 * Cannot be constructed directly; the library creates the concrete subclass.
 */
public abstract class LifeKnowledgeMesListBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FraToolBar toolBar;

  /**
   * Each view is stored once in a final field after super records the root and local field count.
   */
  public LifeKnowledgeMesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView,
      FraToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static LifeKnowledgeMesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the default binding component
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LifeKnowledgeMesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeKnowledgeMesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh activity_life_knowledge_mes_list tree on each call, so two calls give two
    // separate bindings and view hierarchies.
    return ViewDataBinding.<LifeKnowledgeMesListBinding>inflateInternal(inflater, R.layout.activity_life_knowledge_mes_list, root, attachToRoot, component);
  }

  @NonNull
  public static LifeKnowledgeMesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifeKnowledgeMesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as calling the four-argument form with a null root and false.
    return ViewDataBinding.<LifeKnowledgeMesListBinding>inflateInternal(inflater, R.layout.activity_life_knowledge_mes_list, null, false, component);
  }

  @Deprecated
  public static LifeKnowledgeMesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument must be the root view of this layout; the three-argument bind here is
    // ViewDataBinding's helper.
    return (LifeKnowledgeMesListBinding)bind(component, view, R.layout.activity_life_knowledge_mes_list);
  }
}
