/*
 * Gives typed access to the single RecyclerView of the fragment_web_browser_history layout, plus
 * static factories that bind an existing root view or inflate the layout. The one- and
 * three-argument factories supply DataBindingUtil's default component and delegate to the versions
 * that take a component. Those pass this layout's id to the base and cast the object it returns.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWebBrowserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWebHistory;

  /**
   * Saves the RecyclerView found by the subclass; the field is final, so it never changes for the
   * life of this binding.
   */
  public FragmentWebBrowserHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWebHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWebHistory = rvWebHistory;
  }

  public static FragmentWebBrowserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBrowserHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebBrowserHistoryBinding)bind(component, view, R.layout.fragment_web_browser_history);
  }

  @NonNull
  public static FragmentWebBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root, if present, only
   * supplies the layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWebBrowserHistoryBinding)inflateInternal(inflater, R.layout.fragment_web_browser_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left detached and gets no parent layout params.
    return (FragmentWebBrowserHistoryBinding)inflateInternal(inflater, R.layout.fragment_web_browser_history, null, false, component);
  }
}
