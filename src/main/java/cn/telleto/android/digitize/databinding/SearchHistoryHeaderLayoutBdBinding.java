/*
 * Declares the handles of the search history header layout, a LinearLayout and a TextView, and the
 * static ways to get its binding. Each overload without a component forwards to its deprecated
 * twin with the default DataBindingComponent, and that twin gives the library the layout id so it
 * can build the concrete class, then casts the result. A search fragment binding includes this
 * layout and drives it as a child.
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

public abstract class SearchHistoryHeaderLayoutBdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView lookAllSearchHistory;

  /**
   * Called by the subclass with views it has already found, while the local field count sizes the
   * parent's table of observed fields.
   */
  public SearchHistoryHeaderLayoutBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchHistory, TextView lookAllSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchHistory = llSearchHistory;
    this.lookAllSearchHistory = lookAllSearchHistory;
  }

  public static SearchHistoryHeaderLayoutBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryHeaderLayoutBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryHeaderLayoutBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping search_history_header_layout_bd to a subclass of this
    // type.
    return (SearchHistoryHeaderLayoutBdBinding)bind(component, view, R.layout.search_history_header_layout_bd);
  }

  @Deprecated
  @NonNull
  public static SearchHistoryHeaderLayoutBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHistoryHeaderLayoutBdBinding)inflateInternal(inflater, R.layout.search_history_header_layout_bd, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryHeaderLayoutBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryHeaderLayoutBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller
    // must add it to a hierarchy.
    return (SearchHistoryHeaderLayoutBdBinding)inflateInternal(inflater, R.layout.search_history_header_layout_bd, null, false, component);
  }
}
