/*
 * Declares the handles of the search history fragment layout: two RecyclerViews, a
 * NestedScrollView and the binding of an included header layout. It also holds a bindable
 * HotWordAdapter variable. The subclass implements setAdapter, which stores the value in mAdapter
 * and schedules a rebind, while getAdapter only reads the field. The static bind and inflate
 * overloads forward to deprecated twins with the default component, and those twins hand the
 * layout id to the library and cast the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.dict.adapter.HotWordAdapter;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class SearchHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycleView;

  /**
   * This is a child binding rather than a view, and the subclass registers it so that the header's
   * rebinds follow this binding's.
   */
  @NonNull
  public final SearchHistoryHeaderLayoutBdBinding layoutLlSearchHistory;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView searchRecommendRecyclerIew;

  /**
   * The Bindable annotation gives this variable a property id, and the subclass's setter reports
   * changes under that id.
   */
  @Bindable
  protected HotWordAdapter mAdapter;

  public SearchHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecycleView, SearchHistoryHeaderLayoutBdBinding layoutLlSearchHistory,
      NestedScrollView nestedScrollview, RecyclerView searchRecommendRecyclerIew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycleView = historyRecycleView;
    this.layoutLlSearchHistory = layoutLlSearchHistory;
    this.nestedScrollview = nestedScrollview;
    this.searchRecommendRecyclerIew = searchRecommendRecyclerIew;
  }

  public static SearchHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this so that setting the adapter also marks it dirty and schedules a
   * pass, and writing mAdapter directly would skip that rebind.
   */
  public abstract void setAdapter(@Nullable HotWordAdapter adapter);

  @Nullable
  public HotWordAdapter getAdapter() {
    return mAdapter;
  }

  @Deprecated
  public static SearchHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps search_history_fragment to a subclass of this
    // type.
    return (SearchHistoryFragmentBinding)bind(component, view, R.layout.search_history_fragment);
  }

  @Deprecated
  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchHistoryFragmentBinding)inflateInternal(inflater, R.layout.search_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller
    // must attach it.
    return (SearchHistoryFragmentBinding)inflateInternal(inflater, R.layout.search_history_fragment, null, false, component);
  }
}
