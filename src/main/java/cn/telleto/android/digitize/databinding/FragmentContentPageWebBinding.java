/*
 * Gives typed access to fragment_content_page_web, which declares no layout variables and has two
 * id-bearing views: the TextView tvReload and the FrameLayout webviewContent. Both fields are
 * final and filled once by the constructor with the views the concrete subclass maps. inflate
 * creates a fresh tree and bind wraps one inflated earlier. Each short overload supplies
 * DataBindingUtil's default component to the deprecated long form, which passes
 * R.layout.fragment_content_page_web to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_content_page_web. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentContentPageWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * Order matters: the TextView comes before the FrameLayout, matching the fields they fill.
   */
  public FragmentContentPageWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReload,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReload = tvReload;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static FragmentContentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentPageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentPageWebBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as its child.
    return ViewDataBinding.<FragmentContentPageWebBinding>inflateInternal(inflater, R.layout.fragment_content_page_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentPageWebBinding>inflateInternal(inflater, R.layout.fragment_content_page_web, null, false, component);
  }

  @Deprecated
  public static FragmentContentPageWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentPageWebBinding) bind(component, view, R.layout.fragment_content_page_web);
  }
}

