/*
 * Binding for the product search layout, holding a bridge web view, a keyword input, two icons, a
 * scroll view, four containers, two tag flow layouts and two text views as final fields. Static
 * inflate methods build R.layout.activity_product_search, and bind wraps a view already built from
 * it. Overloads without a component take DataBindingUtil's default one and forward to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;
import com.zhy.view.flowlayout.TagFlowLayout;

import android.databinding.DataBindingUtil;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final CustBridgeWebView webView;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout historyContainer;
    @NonNull
    public final LinearLayout hotContainer;
    @NonNull
    public final LinearLayout resultContainer;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final TagFlowLayout historyTags;
    @NonNull
    public final TagFlowLayout hotTags;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView clearText;
    /**
     * Thirteen views are stored in the order given; the LinearLayout, ImageView, TagFlowLayout and
     * TextView arguments share types, so only their position ties each to its field.
     */
    public ActivityProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustBridgeWebView webView, EditText keywordInput, ImageView clearIcon,
      ImageView searchIcon, NestedScrollView scrollView, LinearLayout historyContainer,
      LinearLayout hotContainer, LinearLayout resultContainer, LinearLayout filterContainer,
      TagFlowLayout historyTags, TagFlowLayout hotTags, TextView emptyText, TextView clearText) {
        // Hands the component, root and local field count to ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.scrollView = scrollView;
        this.historyContainer = historyContainer;
        this.hotContainer = hotContainer;
        this.resultContainer = resultContainer;
        this.filterContainer = filterContainer;
        this.historyTags = historyTags;
        this.hotTags = hotTags;
        this.emptyText = emptyText;
        this.clearText = clearText;
    }
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductSearchBinding bind(@NonNull View view) {
        // Binds rather than inflates, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the new tree to root only when attachToRoot is true, then casts to this
        // abstract type.
        return (ActivityProductSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root is detached.
        return (ActivityProductSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_search,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityProductSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds an existing view by its layout id and casts the result.
        return (ActivityProductSearchBinding)bind(bindingComponent, view, R.layout.activity_product_search);
    }
}
