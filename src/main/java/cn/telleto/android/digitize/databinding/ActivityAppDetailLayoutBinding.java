/*
 * Declares the typed view references for the app detail layout and the static entry points that
 * create a binding from it. Each short bind or inflate overload fills in DataBindingUtil's default
 * component and forwards to the matching overload that takes a component. That overload calls
 * ViewDataBinding.bind or inflateInternal with activity_app_detail_layout. The constructor only
 * passes the count on and stores views that a concrete subclass has already found.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityAppDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOpenDownloadBtn;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvOpenApp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSwitchIntoV6;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given and never
   * reassigned, since the fields are final.
   */
  public ActivityAppDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer, ImageView ivClose, LinearLayout llOpenDownloadBtn,
      LinearLayout llSwitch, TextView tvOpenApp, TextView tvPrice, TextView tvSwitchIntoV6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.ivClose = ivClose;
    this.llOpenDownloadBtn = llOpenDownloadBtn;
    this.llSwitch = llSwitch;
    this.tvOpenApp = tvOpenApp;
    this.tvPrice = tvPrice;
    this.tvSwitchIntoV6 = tvSwitchIntoV6;
  }

  public static ActivityAppDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from activity_app_detail_layout instead of inflating a
    // new one, and casts the result to this type.
    return (ActivityAppDetailLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_app_detail_layout);
  }

  @NonNull
  public static ActivityAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached.
    return ViewDataBinding.<ActivityAppDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_app_detail_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAppDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAppDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_app_detail_layout, root, attachToRoot, component);
  }
}
