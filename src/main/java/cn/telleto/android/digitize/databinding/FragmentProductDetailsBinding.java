/*
 * Abstract binding type for the product details layout. It holds the layout's loading, price,
 * purchase, progress and web content views as public final fields that the generated subclass sets
 * once in its constructor. The inflate overloads without a component fill in DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_product_details. bind instead wraps a view tree that already exists.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.welderex.framework.ui.view.AppProgressLayout;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final AppProgressLayout progressLayout;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvActivateAllPrice;

  @NonNull
  public final TextView tvHasActivate;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvResload;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * The parameters follow alphabetical field order. The subclass must pass each view in exactly
   * this position, because many of them share the TextView or LinearLayout type and a swap would
   * compile but wire up the wrong view.
   */
  public FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, LinearLayout llBuy, LinearLayout llPrice,
      SpinKitView loadingProgressBar, TextView loadingText, AppProgressLayout progressLayout,
      TextView tvActivate, TextView tvActivateAllPrice, TextView tvHasActivate, TextView tvPriceName,
      TextView tvResload, TextView tvUse, FrameLayout webviewContent) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.llPrice = llPrice;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingText = loadingText;
    this.progressLayout = progressLayout;
    this.tvActivate = tvActivate;
    this.tvActivateAllPrice = tvActivateAllPrice;
    this.tvHasActivate = tvHasActivate;
    this.tvPriceName = tvPriceName;
    this.tvResload = tvResload;
    this.tvUse = tvUse;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with a null root, so the view is created detached
    // and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged, and only the component is filled
    // in from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate. It wraps an existing view tree, and that tree must come from
    // fragment_product_details for the cast to hold.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
