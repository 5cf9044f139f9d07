/*
 * Declares the typed view handles and the one bindable config value for the toolbar layout. It
 * also offers static factories that either inflate that layout or attach to an already inflated
 * view. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_toolbar_bd. Each view field is set once in the constructor and never reassigned.
 * A subclass supplies the views in constructor parameter order and implements setConfig.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_toolbar_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutToolbarBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarRight1;

  @NonNull
  public final ImageView ivToolbarRight2;

  @NonNull
  public final ProgressBar progressToolbar;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final View toolbarMask;

  @NonNull
  public final TextView tvToolbarLeft1;

  @NonNull
  public final TextView tvToolbarRight1;

  @NonNull
  public final TextView tvToolbarRight2;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Held here so getConfig works without the subclass. The Impl's setConfig writes it before
   * flagging a rebind.
   */
  @Bindable
  protected BaseToolbarConfig mConfig;

  public LayoutToolbarBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivToolbarRight1,
      ImageView ivToolbarRight2,
      ProgressBar progressToolbar,
      RelativeLayout toolBar,
      View toolbarMask,
      TextView tvToolbarLeft1,
      TextView tvToolbarRight1,
      TextView tvToolbarRight2,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivToolbarRight1 = ivToolbarRight1;
    this.ivToolbarRight2 = ivToolbarRight2;
    this.progressToolbar = progressToolbar;
    this.toolBar = toolBar;
    this.toolbarMask = toolbarMask;
    this.tvToolbarLeft1 = tvToolbarLeft1;
    this.tvToolbarRight1 = tvToolbarRight1;
    this.tvToolbarRight2 = tvToolbarRight2;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The Impl subclass stores the value in mConfig, so a later getConfig returns exactly what was
   * passed, null included.
   */
  public abstract void setConfig(@Nullable BaseToolbarConfig config);

  @Nullable
  public BaseToolbarConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBdBinding>inflateInternal(inflater, R.layout.layout_toolbar_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutToolbarBdBinding>inflateInternal(inflater, R.layout.layout_toolbar_bd, null, false, component);
  }

  @Deprecated
  public static LayoutToolbarBdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_toolbar_bd, found through this layout id, instead
    // of inflating a new one.
    return (LayoutToolbarBdBinding) bind(component, view, R.layout.layout_toolbar_bd);
  }
}

