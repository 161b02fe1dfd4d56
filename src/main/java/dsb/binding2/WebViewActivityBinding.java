/*
 * Declares the typed binding for the activity_webview layout. It exposes the web view publicly and
 * keeps the owning WebViewActivity in a bindable field set through an abstract setter. Factories
 * without a component use DataBindingUtil's default component and forward to deprecated overloads,
 * which give R.layout.activity_webview to ViewDataBinding. The web view arrives through the
 * constructor from the inflated tree, so it is fixed for the binding's life.
 */
package dsb.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dsb.R;
import dsb.design.ui.activity.WebViewActivity;

import vector.view.WebViewEx;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  /**
   * Read by WebViewTitleListener to fetch the page title. It is also the target of the command,
   * URL and title-field adapters in the concrete binding.
   */
  @androidx.annotation.NonNull
  public final WebViewEx webView;

  /**
   * Source of the command, URL and title field. WebViewTitleListener forwards page titles to it
   * when it is not null.
   */
  @androidx.databinding.Bindable
  protected WebViewActivity activity;

  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static WebViewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WebViewActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public WebViewActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@androidx.annotation.Nullable WebViewActivity activity);

  @Deprecated
  @androidx.annotation.NonNull
  public static WebViewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates activity_webview and returns its binding. attachToRoot decides whether the tree
    // joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static WebViewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WebViewActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Without a parent, the caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @Deprecated
  public static WebViewActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding over a view tree that was already inflated.
    return (WebViewActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_webview);
  }
}
