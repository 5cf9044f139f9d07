/*
 * Declares the abstract binding for layout_search_history_bottom, which exposes the LinearLayout
 * llLoadMore and the TextView tvFooter as final fields set once by the constructor. Callers get an
 * instance from the static bind overloads for an existing view, or from the inflate overloads,
 * which build the view tree. Each short form passes DataBindingUtil.getDefaultComponent() to the
 * deprecated form that takes an explicit component. The subclass supplies the concrete views and
 * the count of observed fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutSearchHistoryBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final TextView tvFooter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public LayoutSearchHistoryBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadMore, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoadMore = llLoadMore;
    this.tvFooter = tvFooter;
  }

  /**
   * The view must be the root of this layout, and the result of the underlying bind is cast to
   * this type.
   */
  public static LayoutSearchHistoryBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchHistoryBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchHistoryBottomBinding)bind(component, view, R.layout.layout_search_history_bottom);
  }

  @NonNull
  public static LayoutSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (LayoutSearchHistoryBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_history_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not resolved
    // against any container.
    return (LayoutSearchHistoryBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_history_bottom, null, false, component);
  }
}
