/*
 * Declares the views of the fragment_web_clean_layout layout, together with a nested toolbar
 * binding and a FuluWebViewModel variable, and supplies static bind and inflate factories.
 * Factories without a component use DataBindingUtil's default one and forward to overloads that
 * pass this layout's id to the base and cast the result. Callers set the model through setVm,
 * which the subclass implements so that storing it also schedules a rebind. getVm simply returns
 * the stored model, which is null until set.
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

import cn.telleto.android.digitize.module.fulu.vm.FuluWebViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWebCleanLayoutBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its own
   * variables can be driven from here.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webviewContent;

  @Bindable
  protected FuluWebViewModel mVm;

  /**
   * Receives the views and the included binding already located by the subclass.
   */
  public FragmentWebCleanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBindingToolbarBdBinding includeToolbarLayout, ImageView ivClose,
      TextView tvReload, FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivClose = ivClose;
    this.tvReload = tvReload;
    this.webviewContent = webviewContent;
  }

  public static FragmentWebCleanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebCleanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebCleanLayoutBinding)bind(component, view, R.layout.fragment_web_clean_layout);
  }

  @NonNull
  public static FragmentWebCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebCleanLayoutBinding)inflateInternal(inflater, R.layout.fragment_web_clean_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebCleanLayoutBinding)inflateInternal(inflater, R.layout.fragment_web_clean_layout, null, false, component);
  }

  /**
   * The shown implementation stores the model in mVm, marks it dirty, notifies property 70 and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable FuluWebViewModel vm);

  @Nullable
  public FuluWebViewModel getVm() {
    return mVm;
  }
}
