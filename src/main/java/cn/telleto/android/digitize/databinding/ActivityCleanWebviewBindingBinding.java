/*
 * Defines the binding surface for the activity_clean_webview_binding layout: five final view
 * references, one of them a nested toolbar binding, and two bindable variables, a
 * FuluStudyViewModel and a ContentPagerAdapter. Subclasses implement the setters, which store into
 * the protected fields that the getters read back. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the component-taking bind, so each route yields a binding
 * tied to that same layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ContentPagerAdapter;

public abstract class ActivityCleanWebviewBindingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFuluWebContent;

  @NonNull
  public final LayoutBindingToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFuluWebPage;

  @NonNull
  public final ViewPager2 vpFuluContentWeb;

  /**
   * Written only by the subclass setVm, which also marks it dirty and schedules a rebind; reading
   * it through getVm never triggers binding work.
   */
  @Bindable
  protected FuluStudyViewModel mVm;

  @Bindable
  protected ContentPagerAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the view
   * arguments are taken as already located in the inflated hierarchy and are stored without
   * checks.
   */
  public ActivityCleanWebviewBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFuluWebContent,
      LayoutBindingToolbarBdBinding includeToolbarLayout, ImageView ivClose, TextView tvFuluWebPage,
      ViewPager2 vpFuluContentWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFuluWebContent = flFuluWebContent;
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivClose = ivClose;
    this.tvFuluWebPage = tvFuluWebPage;
    this.vpFuluContentWeb = vpFuluContentWeb;
  }

  public abstract void setVm(@Nullable FuluStudyViewModel vm);

  @Nullable
  public FuluStudyViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ContentPagerAdapter adapter);

  @Nullable
  public ContentPagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCleanWebviewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanWebviewBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from activity_clean_webview_binding and attaches a binding to it
   * with the default component, instead of inflating anew.
   */
  public static ActivityCleanWebviewBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanWebviewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanWebviewBindingBinding>inflateInternal(inflater, R.layout.activity_clean_webview_binding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCleanWebviewBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityCleanWebviewBindingBinding>inflateInternal(inflater, R.layout.activity_clean_webview_binding, null, false, component);
  }

  @Deprecated
  public static ActivityCleanWebviewBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCleanWebviewBindingBinding)bind(component, view, R.layout.activity_clean_webview_binding);
  }
}
