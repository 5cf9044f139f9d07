/*
 * Declares the typed binding for the offline download activity layout. It holds the included
 * toolbar binding, a refresh area, a RecyclerView for the list, and a loading overlay with a
 * SpinKit spinner. The fields are final and set once in the constructor, so a concrete subclass
 * must pass every view in this order. The static inflate and bind overloads use the default
 * component when none is given, and all of them end in ViewDataBinding calls keyed on the offline
 * download layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityOfflineDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final RelativeLayout layoutRefreshData;

  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final RelativeLayout rlLoadingProgress;

  @NonNull
  public final RecyclerView rvOfflineDownload;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the views follow
   * in the same order as the fields.
   */
  public ActivityOfflineDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout,
      RelativeLayout layoutRefreshData, SpinKitView loadingProgressBar,
      RelativeLayout rlLoadingProgress, RecyclerView rvOfflineDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.layoutRefreshData = layoutRefreshData;
    this.loadingProgressBar = loadingProgressBar;
    this.rlLoadingProgress = rlLoadingProgress;
    this.rvOfflineDownload = rvOfflineDownload;
  }

  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_download, null, false, component);
  }

  public static ActivityOfflineDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from the offline download layout, so no new views are
    // created.
    return (ActivityOfflineDownloadBinding)bind(component, view, R.layout.activity_offline_download);
  }
}
