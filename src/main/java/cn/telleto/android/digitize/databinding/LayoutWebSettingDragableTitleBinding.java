/*
 * Binds a two-view title layout, layout_web_setting_dragable_title, made of a handle ImageView and
 * a TextView, to one bindable String. The inflate overloads create the layout and bind wraps an
 * existing view. In both, the short forms add the default binding component and forward to the
 * long forms that name the layout id. The string is read through getText, and setText, left to a
 * subclass, is the only way to change it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutWebSettingDragableTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView text;

  /**
   * Protected so the subclass's setText can assign it; it holds null until the first set.
   */
  @Bindable
  protected String mText;

  /**
   * The views are taken by position, handle first and text second, and stored in the final fields
   * of the same name.
   */
  public LayoutWebSettingDragableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView handle, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handle = handle;
    this.text = text;
  }

  @NonNull
  public static LayoutWebSettingDragableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is sized for root's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebSettingDragableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebSettingDragableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebSettingDragableTitleBinding>inflateInternal(inflater, R.layout.layout_web_setting_dragable_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWebSettingDragableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebSettingDragableTitleBinding>inflateInternal(inflater, R.layout.layout_web_setting_dragable_title, null, false, component);
  }

  public static LayoutWebSettingDragableTitleBinding bind(@NonNull View view) {
    // The view must have been inflated from layout_web_setting_dragable_title.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebSettingDragableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited bind result to this binding type.
    return (LayoutWebSettingDragableTitleBinding)bind(component, view, R.layout.layout_web_setting_dragable_title);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The subclass must store the value in mText and schedule a rebind so that the TextView follows
   * it.
   */
  public abstract void setText(@Nullable String text);
}
