/*
 * Exposes the empty-history layout's button, image, two text views and content container as
 * non-null fields. Static factories inflate R.layout.layout_history_empty or bind a view already
 * inflated from it. Overloads without a component fill in the default component and call the
 * deprecated versions, which do the inflation or lookup through ViewDataBinding.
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

public abstract class LayoutHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Container for the empty state; the concrete binding fills it with the layout's root view.
   */
  @NonNull
  public final LinearLayout llEmptyContentRoot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRetry;

  /**
   * Views are assigned by parameter position, so the concrete binding must pass its array slots in
   * exactly this order.
   */
  public LayoutHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach return a detached tree, leaving the caller to add the root
    // view to a container.
    return ViewDataBinding.<LayoutHistoryEmptyBinding>inflateInternal(inflater, R.layout.layout_history_empty, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHistoryEmptyBinding>inflateInternal(inflater, R.layout.layout_history_empty, root, attachToRoot, bindingComponent);
  }

  public static LayoutHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHistoryEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_history_empty, so that the library
    // returns this binding type.
    return (LayoutHistoryEmptyBinding)bind(bindingComponent, view, R.layout.layout_history_empty);
  }
}
