/*
 * Declares the binding type for merge_vip_user_contents: twenty-two final view references and one
 * bindable UserVipViewModel. The static inflate and bind overloads that take no component fill in
 * the default binding component. They then end in ViewDataBinding.inflateInternal or the inherited
 * bind, with this layout id. Storing a new model is left to the abstract setVm, and getVm only
 * reads back the protected field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.HorizontalRecycleView;
import com.google.android.material.button.MaterialButton;
import com.welderex.policy.ui.AppMemberServicePolicyView;

/**
 * Base type for merge_vip_user_contents. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class MergeVipUserContentsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding never swaps a view.
   * Adding or removing an id in the layout needs a matching field and constructor parameter.
   */
  @NonNull
  public final RelativeLayout contentLimitTimePrompt;

  @NonNull
  public final AppMemberServicePolicyView contentMemberServicePolicy;

  @NonNull
  public final ImageView icPurchaseVip;

  @NonNull
  public final TextView isMultiVipApp;

  @NonNull
  public final TextView isVipApp;

  @NonNull
  public final TextView isVipTwo;

  @NonNull
  public final ImageView ivPayTypeArrow;

  @NonNull
  public final ImageView ivSelectPayType;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout llPayContent;

  @NonNull
  public final LinearLayout llSelectPayType;

  @NonNull
  public final MaterialButton purchaseAdBtn;

  @NonNull
  public final ConstraintLayout rlAccountInfo;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvLimitTimePrompt;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvSelectPayType;

  @NonNull
  public final TextView tvSpecialAlert;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserVipInfo;

  /**
   * Typed to the project's HorizontalRecycleView rather than a platform class, so the view with
   * this id must be of that class.
   */
  @NonNull
  public final HorizontalRecycleView vipContents;

  @Bindable
  protected UserVipViewModel mVm;

  /**
   * Each view is stored exactly as passed, in the order the subclass supplies them.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  public MergeVipUserContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLimitTimePrompt,
      AppMemberServicePolicyView contentMemberServicePolicy,
      ImageView icPurchaseVip,
      TextView isMultiVipApp,
      TextView isVipApp,
      TextView isVipTwo,
      ImageView ivPayTypeArrow,
      ImageView ivSelectPayType,
      ImageView ivUserIcon,
      ConstraintLayout llPayContent,
      LinearLayout llSelectPayType,
      MaterialButton purchaseAdBtn,
      ConstraintLayout rlAccountInfo,
      TextView tvBroadcast,
      TextView tvLimitTimePrompt,
      TextView tvMemberTitle,
      TextView tvSelectPayType,
      TextView tvSpecialAlert,
      TextView tvUserInfo,
      TextView tvUserMobile,
      TextView tvUserVipInfo,
      HorizontalRecycleView vipContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLimitTimePrompt = contentLimitTimePrompt;
    this.contentMemberServicePolicy = contentMemberServicePolicy;
    this.icPurchaseVip = icPurchaseVip;
    this.isMultiVipApp = isMultiVipApp;
    this.isVipApp = isVipApp;
    this.isVipTwo = isVipTwo;
    this.ivPayTypeArrow = ivPayTypeArrow;
    this.ivSelectPayType = ivSelectPayType;
    this.ivUserIcon = ivUserIcon;
    this.llPayContent = llPayContent;
    this.llSelectPayType = llSelectPayType;
    this.purchaseAdBtn = purchaseAdBtn;
    this.rlAccountInfo = rlAccountInfo;
    this.tvBroadcast = tvBroadcast;
    this.tvLimitTimePrompt = tvLimitTimePrompt;
    this.tvMemberTitle = tvMemberTitle;
    this.tvSelectPayType = tvSelectPayType;
    this.tvSpecialAlert = tvSpecialAlert;
    this.tvUserInfo = tvUserInfo;
    this.tvUserMobile = tvUserMobile;
    this.tvUserVipInfo = tvUserVipInfo;
    this.vipContents = vipContents;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and rebound. The annotation allows
   * null.
   */
  public abstract void setVm(@Nullable UserVipViewModel vm);

  @Nullable
  public UserVipViewModel getVm() {
    // Returns the model last stored in mVm, or null if none was set.
    return mVm;
  }

  @NonNull
  public static MergeVipUserContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MergeVipUserContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the delegate assumes the view is the root of this layout.
   */
  public static MergeVipUserContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeVipUserContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds its binding. With attachToRoot true the
    // new view is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<MergeVipUserContentsBinding>inflateInternal(inflater, R.layout.merge_vip_user_contents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MergeVipUserContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<MergeVipUserContentsBinding>inflateInternal(inflater, R.layout.merge_vip_user_contents, null, false, component);
  }

  @Deprecated
  public static MergeVipUserContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout, then narrows the result to
    // this type.
    return (MergeVipUserContentsBinding) bind(component, view, R.layout.merge_vip_user_contents);
  }
}

