/*
 * Holds the views of an empty-state layout: an image, a message text, a retry text, a button and
 * the LinearLayout llEmptyContentRoot. It binds no variables, so callers set texts, images,
 * visibility and click handlers on these fields themselves. Static inflate and bind methods create
 * the binding from layout_list_empty, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 *               列表等为空的数据页面
 */
public abstract class LayoutListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyContentRoot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  /**
   * The five views arrive already located in the inflated tree. This class keeps them in final
   * fields and adds no behavior of its own.
   */
  public LayoutListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, ImageView ivEmpty, LinearLayout llEmptyContentRoot, TextView tvEmpty,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.ivEmpty = ivEmpty;
    this.llEmptyContentRoot = llEmptyContentRoot;
    this.tvEmpty = tvEmpty;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // for the caller to add.
    return ViewDataBinding.<LayoutListEmptyBinding>inflateInternal(inflater, R.layout.layout_list_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root stays detached, and its own layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutListEmptyBinding>inflateInternal(inflater, R.layout.layout_list_empty, null, false, component);
  }

  public static LayoutListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from layout_list_empty.
    return (LayoutListEmptyBinding)bind(component, view, R.layout.layout_list_empty);
  }
}
