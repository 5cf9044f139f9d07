/*
 * Exposes the ten views of the fragment_book_directory layout: a tab layout and a frame container,
 * a title, and a download area. The download area holds a circular progress button, a status icon,
 * progress and size texts, and two layouts that wrap them. This class declares no bindable
 * variables, so callers drive every view directly through the public fields. They get the binding
 * from an inflate overload, or from bind on a view already inflated from this layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleProgressBar;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar btnDownload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout llDownloadProgress;

  @NonNull
  public final LinearLayout llDownloadShow;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvOfflineDownloadProgress;

  @NonNull
  public final TextView tvOfflineSize;

  /**
   * Each argument goes to the field of the same name. The subclass must pass views in exactly this
   * order, because several share a type: there are two RelativeLayouts and three TextViews. A swap
   * would still compile but would bind the wrong view.
   */
  public FragmentBookDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressBar btnDownload, FrameLayout container,
      ImageView ivStatus, RelativeLayout llDownloadProgress, LinearLayout llDownloadShow,
      RelativeLayout rlParent, TabLayout tabLayout, TextView tvIndexTitle,
      TextView tvOfflineDownloadProgress, TextView tvOfflineSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.container = container;
    this.ivStatus = ivStatus;
    this.llDownloadProgress = llDownloadProgress;
    this.llDownloadShow = llDownloadShow;
    this.rlParent = rlParent;
    this.tabLayout = tabLayout;
    this.tvIndexTitle = tvIndexTitle;
    this.tvOfflineDownloadProgress = tvOfflineDownloadProgress;
    this.tvOfflineSize = tvOfflineSize;
  }

  /**
   * attachToRoot only matters when root is non-null.
   */
  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDirectoryBinding>inflateInternal(inflater, R.layout.fragment_book_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<FragmentBookDirectoryBinding>inflateInternal(inflater, R.layout.fragment_book_directory, null, false, component);
  }

  public static FragmentBookDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; bind(View) supplies the default one.
   */
  @Deprecated
  public static FragmentBookDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookDirectoryBinding)bind(component, view, R.layout.fragment_book_directory);
  }
}
