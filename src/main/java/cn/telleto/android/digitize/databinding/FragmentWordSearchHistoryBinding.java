/*
 * Gives typed access to the three views of the fragment_word_search_history layout: two recycler
 * lists and the scroll view that serves as its root. The layout declares no variables, so the
 * static factories only choose between inflating the layout and wrapping an existing view. In both
 * cases the data binding library returns the concrete subclass with these fields already filled.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWordSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final RecyclerView hotwordRecycleView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Stores the views found by the subclass; it does no lookup of its own and accepts whatever
   * instances are passed.
   */
  public FragmentWordSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecycleView, RecyclerView hotwordRecycleView,
      NestedScrollView nestedScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycleView = historyRecycleView;
    this.hotwordRecycleView = hotwordRecycleView;
    this.nestedScrollview = nestedScrollview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The non-deprecated overloads
   * differ from the deprecated ones only in using the default binding component.
   */
  @NonNull
  public static FragmentWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_word_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_word_search_history, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_word_search_history, since the binding is looked up by
   * that layout id.
   */
  public static FragmentWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordSearchHistoryBinding)bind(component, view, R.layout.fragment_word_search_history);
  }
}
