/*
 * Declares the abstract binding for layout_search_list_header, which exposes the ImageView
 * ivAction and the TextView tvHeader. The subclass passes these two views to the constructor
 * together with its observed field count. The static bind and inflate overloads return instances
 * of this type. The short forms forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take an explicit component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutSearchListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvHeader;

  /**
   * Unlike the layout order, the ImageView comes before the TextView here, and subclasses must
   * pass the views in this order.
   */
  public LayoutSearchListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAction, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.tvHeader = tvHeader;
  }

  /**
   * The view must be the root of a layout_search_list_header tree.
   */
  public static LayoutSearchListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchListHeaderBinding)bind(component, view, R.layout.layout_search_list_header);
  }

  @NonNull
  public static LayoutSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (LayoutSearchListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (LayoutSearchListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_list_header, null, false, component);
  }
}
