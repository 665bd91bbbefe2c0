/*
 * Exposes the views of R.layout.activity_main as final fields set once in the constructor: five
 * BottomBarItems, their LinearLayout container and a NoScrollViewPager. Each static overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that fixed layout id.
 * DataBindingUtil.getDefaultComponent() is filled in when the caller gives no component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvivia.proprietor.R;
import com.cylenex.yasinframe.view.NoScrollViewPager;
import com.cylenex.yasinframe.widget.bottombar.BottomBarItem;
import android.databinding.DataBindingUtil;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarItem homeTab;

  @NonNull
  public final BottomBarItem categoryTab;

  @NonNull
  public final BottomBarItem cartTab;

  @NonNull
  public final BottomBarItem messageTab;

  @NonNull
  public final BottomBarItem profileTab;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * The five BottomBarItem parameters are consecutive and share a type, so reordering them
   * compiles while attaching each tab field to another item's view.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarItem homeTab, BottomBarItem categoryTab, BottomBarItem cartTab,
      BottomBarItem messageTab, BottomBarItem profileTab, LinearLayout tabContainer,
      NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.categoryTab = categoryTab;
    this.cartTab = cartTab;
    this.messageTab = messageTab;
    this.profileTab = profileTab;
    this.tabContainer = tabContainer;
    this.pager = pager;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the returned root view is unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflateInternal(inflater, R.layout.activity_main, null,
    // false, defaultComponent).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library finds for this view and layout
    // id is not a MainBinding.
    return (MainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }
}
