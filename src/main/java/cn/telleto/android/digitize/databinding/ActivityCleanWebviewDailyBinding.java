/*
 * Exposes the views of the activity_clean_webview_daily layout: the toolbar and loading includes
 * as nested bindings, the close icon, the reload label and the webview container. It declares no
 * bindable variables, and every static inflate or bind overload resolves to that one layout
 * resource with either the default or a given binding component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityCleanWebviewDailyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * Stores the located views as given; _localFieldCount is the number of observable slots the
   * concrete binding tracks.
   */
  public ActivityCleanWebviewDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout, ImageView ivClose,
      LayoutLoadingVbBinding layoutLlLoading, TextView tvReload, FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivClose = ivClose;
    this.layoutLlLoading = layoutLlLoading;
    this.tvReload = tvReload;
    this.webviewContent = webviewContent;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overload below does the inflation.
   */
  @NonNull
  public static ActivityCleanWebviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanWebviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view of activity_clean_webview_daily instead of inflating a new
   * hierarchy.
   */
  public static ActivityCleanWebviewDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanWebviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanWebviewDailyBinding>inflateInternal(inflater, R.layout.activity_clean_webview_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCleanWebviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ActivityCleanWebviewDailyBinding>inflateInternal(inflater, R.layout.activity_clean_webview_daily, null, false, component);
  }

  @Deprecated
  public static ActivityCleanWebviewDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCleanWebviewDailyBinding)bind(component, view, R.layout.activity_clean_webview_daily);
  }
}
