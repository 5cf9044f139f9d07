/*
 * Declares the binding for the mine user info layout: an icon ImageView, a RelativeLayout and two
 * TextViews, with no bindable variables. The constructor stores each view in a final field, in
 * parameter order. The static inflate and bind overloads build the binding from
 * fragment_mine_user_info through ViewDataBinding, and the short overloads pass DataBindingUtil's
 * default component to the deprecated long ones.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_mine_user_info. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentMineUserInfoBinding extends ViewDataBinding {
  /**
   * Filled from the view under iv_user_icon.
   */
  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Filled from the view under rl_more_profile.
   */
  @NonNull
  public final RelativeLayout rlMoreProfile;

  /**
   * Filled from the view under tv_user_info.
   */
  @NonNull
  public final TextView tvUserInfo;

  /**
   * Filled from the view under tv_user_sub_info.
   */
  @NonNull
  public final TextView tvUserSubInfo;

  /**
   * The caller must pass the views in this order, because the parameters are matched by position,
   * not by id.
   */
  public FragmentMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserIcon,
      RelativeLayout rlMoreProfile,
      TextView tvUserInfo,
      TextView tvUserSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.rlMoreProfile = rlMoreProfile;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSubInfo = tvUserSubInfo;
  }

  @NonNull
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMineUserInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentMineUserInfoBinding>inflateInternal(inflater, R.layout.fragment_mine_user_info, null, false, component);
  }

  @Deprecated
  public static FragmentMineUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentMineUserInfoBinding) bind(component, view, R.layout.fragment_mine_user_info);
  }
}

