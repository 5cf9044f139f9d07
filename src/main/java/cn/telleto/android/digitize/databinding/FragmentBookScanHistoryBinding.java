/*
 * Declares the two views of the scan-history fragment layout, a list and an empty-state text,
 * along with static factories. Each factory inflates or binds R.layout.fragment_book_scan_history
 * through the library, using the default component unless one is given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentBookScanHistoryBinding extends ViewDataBinding {
  /**
   * Final and set once. Non-null only while the layout keeps this view at the slot that the
   * subclass casts.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views are passed in parameter order, list first and empty text second.
   */
  public FragmentBookScanHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentBookScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. Both the single-argument overload and this one
    // reach this call.
    return ViewDataBinding.<FragmentBookScanHistoryBinding>inflateInternal(inflater, R.layout.fragment_book_scan_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookScanHistoryBinding>inflateInternal(inflater, R.layout.fragment_book_scan_history, root, attachToRoot, component);
  }

  /**
   * Binds a tree inflated elsewhere. The default component is substituted for the missing
   * argument.
   */
  public static FragmentBookScanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookScanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from fragment_book_scan_history.
    return (FragmentBookScanHistoryBinding)bind(component, view, R.layout.fragment_book_scan_history);
  }
}
