/*
 * Gives activity_ad_web a typed binding with final references to its web content container, close
 * and empty-state icons, reload text, and the bindings of its included toolbar and loading
 * layouts. It declares no bindable variables. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_ad_web, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Base type for activity_ad_web. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityAdWebBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included toolbar layout, not a plain view; its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values a subclass may watch; the
   * view arguments are stored as given.
   */
  public ActivityAdWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout,
      ImageView ivClose,
      ImageView ivEmptyIcon,
      LayoutLoadingVbBinding layoutLlLoading,
      TextView tvReload,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivClose = ivClose;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutLlLoading = layoutLlLoading;
    this.tvReload = tvReload;
    this.webviewContent = webviewContent;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdWebBinding>inflateInternal(inflater, R.layout.activity_ad_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAdWebBinding>inflateInternal(inflater, R.layout.activity_ad_web, null, false, component);
  }

  @Deprecated
  public static ActivityAdWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdWebBinding) bind(component, view, R.layout.activity_ad_web);
  }
}

