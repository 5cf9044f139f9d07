/*
 * Declares the handles of the version 5 search history fragment layout: a LinearLayout clear
 * group, a delete-all TextView, a history RecyclerView and a NestedScrollView. It has no
 * variables. The bind and inflate overloads without a component forward to deprecated twins with
 * the default DataBindingComponent. Those twins pass the layout id to the library so it can build
 * the matching concrete class, and then cast the result to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class SearchHistoryV5FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearGroup;

  @NonNull
  public final TextView deleteAllBtn;

  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Called by the subclass with the four views already found in the layout, while the local field
   * count sizes the parent's table of observed fields.
   */
  public SearchHistoryV5FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clearGroup, TextView deleteAllBtn,
      RecyclerView historyRecycleView, NestedScrollView nestedScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearGroup = clearGroup;
    this.deleteAllBtn = deleteAllBtn;
    this.historyRecycleView = historyRecycleView;
    this.nestedScrollview = nestedScrollview;
  }

  public static SearchHistoryV5FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryV5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryV5FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps search_history_v5_fragment to a subclass of this
    // type.
    return (SearchHistoryV5FragmentBinding)bind(component, view, R.layout.search_history_v5_fragment);
  }

  @Deprecated
  @NonNull
  public static SearchHistoryV5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHistoryV5FragmentBinding)inflateInternal(inflater, R.layout.search_history_v5_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryV5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryV5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller
    // must attach it.
    return (SearchHistoryV5FragmentBinding)inflateInternal(inflater, R.layout.search_history_v5_fragment, null, false, component);
  }
}
