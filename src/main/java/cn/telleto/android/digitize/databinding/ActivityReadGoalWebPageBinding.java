/*
 * Declares a view holder for the activity_read_goal_web_page layout. It exposes seven views as
 * public final fields, including a SpinKitView, a LinearLayout, two text views and a FrameLayout
 * called webviewContent, with no included bindings or variables. The static inflate and bind
 * methods pass this layout id to ViewDataBinding, which creates the concrete subclass and fills
 * the fields through the constructor. The overloads without a component supply DataBindingUtil's
 * default one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class ActivityReadGoalWebPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * The SpinKitView is held with its concrete type, so callers can use its own API without
   * casting.
   */
  @NonNull
  public final SpinKitView progressView;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * Runs only from a subclass after every view has been found. The views arrive in field order,
   * and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityReadGoalWebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbarBack, ImageView ivToolbarClose, LinearLayout llLoading,
      SpinKitView progressView, TextView tvReload, TextView tvToolbarTitle,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarClose = ivToolbarClose;
    this.llLoading = llLoading;
    this.progressView = progressView;
    this.tvReload = tvReload;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webviewContent = webviewContent;
  }

  /**
   * When attachToRoot is false, root only provides layout params for the inflated tree.
   */
  @NonNull
  public static ActivityReadGoalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets its layout params only when it is added
   * somewhere later.
   */
  @NonNull
  public static ActivityReadGoalWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent or attachment, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityReadGoalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadGoalWebPageBinding>inflateInternal(inflater, R.layout.activity_read_goal_web_page, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReadGoalWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadGoalWebPageBinding>inflateInternal(inflater, R.layout.activity_read_goal_web_page, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one.
   */
  public static ActivityReadGoalWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from activity_read_goal_web_page; with a view from another
   * layout, the returned binding has a different type and the cast fails.
   */
  @Deprecated
  public static ActivityReadGoalWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadGoalWebPageBinding)bind(component, view, R.layout.activity_read_goal_web_page);
  }
}
