/*
 * Abstract binding type for the product center layout. It holds the loading spinner, the loading
 * and reload texts and the web content container as public final fields that the subclass
 * constructor fills once. Every static inflate and bind overload ends in a ViewDataBinding library
 * method with R.layout.fragment_product_center. The overloads without a component supply
 * DataBindingUtil's default component, and the library returns the concrete binding registered for
 * that layout.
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

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentProductCenterBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvResload;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * The subclass passes each view already cast from its mapped bindings array, in this parameter
   * order. The generated subclass passes 0 for _localFieldCount.
   */
  public FragmentProductCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingProgressBar, TextView loadingText, TextView tvResload,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.loadingText = loadingText;
    this.tvResload = tvResload;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, null, false, component);
  }

  public static FragmentProductCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate. It wraps an existing view tree, and the cast holds only when that
    // tree came from fragment_product_center.
    return (FragmentProductCenterBinding)bind(component, view, R.layout.fragment_product_center);
  }
}
