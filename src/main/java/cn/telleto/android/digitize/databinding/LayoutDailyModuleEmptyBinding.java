/*
 * Exposes the icon, container and message views of layout_daily_module_empty and holds three
 * bindable values: a Drawable icon, a message string and a sub-message string. The static inflate
 * and bind methods resolve that layout id and return a concrete subclass of this type. The
 * overloads without a component fill in DataBindingUtil's default component. Setters are abstract,
 * so a subclass decides how each value reaches the views, and the getters return the shared fields
 * unchanged, null included.
 */
package cn.telleto.android.digitize.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDailyModuleEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyContentRoot;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMsg;

  /**
   * Has no matching view field here, so whichever subclass binds it decides where it is shown.
   */
  @Bindable
  protected String mSubMsg;

  public LayoutDailyModuleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmptyContentRoot, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmptyContentRoot = llEmptyContentRoot;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Each abstract setter must store its value in the matching protected field, since the getters
   * read those fields directly.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setSubMsg(@Nullable String subMsg);

  @Nullable
  public String getSubMsg() {
    return mSubMsg;
  }

  @NonNull
  public static LayoutDailyModuleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyModuleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyModuleEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyModuleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyModuleEmptyBinding>inflateInternal(inflater, R.layout.layout_daily_module_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyModuleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view where it is needed.
    return ViewDataBinding.<LayoutDailyModuleEmptyBinding>inflateInternal(inflater, R.layout.layout_daily_module_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyModuleEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of the empty-module
    // layout.
    return (LayoutDailyModuleEmptyBinding)bind(component, view, R.layout.layout_daily_module_empty);
  }
}
