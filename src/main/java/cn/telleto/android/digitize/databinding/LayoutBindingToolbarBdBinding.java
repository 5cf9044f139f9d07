/*
 * Declares the abstract binding for layout_binding_toolbar_bd. It exposes the toolbar and the
 * views inside it as public final fields, wraps a view stub in a ViewStubProxy, and holds a
 * bindable BaseToolbarConfig. A concrete subclass finds the views, passes them to the constructor
 * in a fixed order and implements setConfig, while getConfig reads the stored field. The static
 * inflate and bind overloads fill in the default component when none is given and hand the layout
 * resource to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_binding_toolbar_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutBindingToolbarBdBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarRight1;

  @NonNull
  public final ImageView ivToolbarRight2;

  @NonNull
  public final ImageView ivToolbarRight3;

  @NonNull
  public final LinearLayout llToolbarRightContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View toolbarMask;

  @NonNull
  public final TextView tvToolbarLeft1;

  @NonNull
  public final TextView tvToolbarRight1;

  @NonNull
  public final TextView tvToolbarRight2;

  @NonNull
  public final TextView tvToolbarRight3;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A ViewStubProxy rather than a view, because the stub's content does not exist until it is
   * inflated. Check isInflated on the proxy before using the inflated root.
   */
  @NonNull
  public final ViewStubProxy wordMenuViewStub;

  /**
   * Set through the subclass's setConfig. It stays null until then, as the constructor does not
   * assign it.
   */
  @Bindable
  protected BaseToolbarConfig mConfig;

  /**
   * Arguments must come in the same order as the fields. Consecutive arguments often share a type,
   * so a swapped pair still compiles but wires the wrong view.
   */
  public LayoutBindingToolbarBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline3,
      ImageView ivBack,
      ImageView ivToolbarRight1,
      ImageView ivToolbarRight2,
      ImageView ivToolbarRight3,
      LinearLayout llToolbarRightContent,
      Toolbar toolBar,
      View toolbarMask,
      TextView tvToolbarLeft1,
      TextView tvToolbarRight1,
      TextView tvToolbarRight2,
      TextView tvToolbarRight3,
      TextView tvToolbarTitle,
      ViewStubProxy wordMenuViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.ivBack = ivBack;
    this.ivToolbarRight1 = ivToolbarRight1;
    this.ivToolbarRight2 = ivToolbarRight2;
    this.ivToolbarRight3 = ivToolbarRight3;
    this.llToolbarRightContent = llToolbarRightContent;
    this.toolBar = toolBar;
    this.toolbarMask = toolbarMask;
    this.tvToolbarLeft1 = tvToolbarLeft1;
    this.tvToolbarRight1 = tvToolbarRight1;
    this.tvToolbarRight2 = tvToolbarRight2;
    this.tvToolbarRight3 = tvToolbarRight3;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wordMenuViewStub = wordMenuViewStub;
  }

  public abstract void setConfig(@Nullable BaseToolbarConfig config);

  @Nullable
  public BaseToolbarConfig getConfig() {
    // Returns whatever setConfig last stored, including null.
    return mConfig;
  }

  @NonNull
  public static LayoutBindingToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingToolbarBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBindingToolbarBdBinding bind(@NonNull View view) {
    // The view must be the root of layout_binding_toolbar_bd; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingToolbarBdBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutBindingToolbarBdBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar_bd, null, false, component);
  }

  @Deprecated
  public static LayoutBindingToolbarBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBindingToolbarBdBinding) bind(component, view, R.layout.layout_binding_toolbar_bd);
  }
}

