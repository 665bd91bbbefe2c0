/*
 * View binding for the browser layout: it holds a toolbar and a bridge web view taken from the
 * inflated tree, and its static methods either inflate R.layout.activity_browser or bind an
 * existing view to it. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take a component explicitly, and those do the actual work through
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.base.jsbridge.CustBridgeWebView;

import android.databinding.DataBindingUtil;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final CustBridgeWebView webView;
    /**
     * The views arrive already located and are stored once as final fields; _localFieldCount goes
     * to ViewDataBinding as the number of local observable fields it tracks.
     */
    public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FraToolBar toolBar, CustBridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        this.webView = webView;
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal; the class is abstract, so the object returned is an
        // instance of a subclass.
        return (ActivityBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser,
          root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the new view is returned unattached.
        return (ActivityBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser,
          null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBrowserBinding)bind(bindingComponent, view, R.layout.activity_browser);
    }
}
