/*
 * Declares the typed holder for the VIP member purchase page. The fragment_layout_vip_member
 * layout supplies fifteen views and two included sub-bindings, all exposed as final fields, along
 * with the UserVipViewModel variable that a concrete subclass binds. The static inflate and bind
 * helpers forward to ViewDataBinding's inflateInternal or bind for that layout, using
 * DataBindingUtil's default component when none is given. setVm is abstract so the subclass can
 * mark its own dirty state and pass the model on to the included bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentLayoutVipMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPurchaseButtons;

  @NonNull
  public final FrameLayout clPurchaseRoot;

  /**
   * Holds the binding of an included layout, not a view. Its own views are reached through it, and
   * the subclass hands the view model down to it.
   */
  @NonNull
  public final MergeVipUserContentsBinding includeMergeVip;

  @NonNull
  public final LayoutVipPurchaseTabsRightsBinding includePurchaseRights;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final FrameLayout ivPurchasePromotionContainer;

  @NonNull
  public final FrameLayout ivPurchasePromotionContainerInside;

  @NonNull
  public final LinearLayout layoutPurchaseContent;

  @NonNull
  public final LinearLayout llCloseBuyHint;

  @NonNull
  public final LinearLayout llPurchaseBtns;

  @NonNull
  public final NestedScrollView scrollerPurchase;

  /**
   * Its visibility is the one view property that the subclass drives from the model.
   */
  @NonNull
  public final Space spacePageBottom;

  @NonNull
  public final TextView tvCloseBuyHintContent;

  @NonNull
  public final TextView tvCopyrightTitle;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvPurchaseCommit;

  @NonNull
  public final TextView tvPurchaseCommitInside;

  /**
   * Read by getVm and written only by a subclass's setVm, so it is null until a model is set.
   */
  @Bindable
  protected UserVipViewModel mVm;

  /**
   * Stores views the caller has already located. The argument order must match the subclass's
   * call: several parameters share a type, so a swapped pair would still compile but bind the
   * wrong views.
   */
  public FragmentLayoutVipMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPurchaseButtons, FrameLayout clPurchaseRoot,
      MergeVipUserContentsBinding includeMergeVip,
      LayoutVipPurchaseTabsRightsBinding includePurchaseRights, ImageView ivChart,
      FrameLayout ivPurchasePromotionContainer, FrameLayout ivPurchasePromotionContainerInside,
      LinearLayout layoutPurchaseContent, LinearLayout llCloseBuyHint, LinearLayout llPurchaseBtns,
      NestedScrollView scrollerPurchase, Space spacePageBottom, TextView tvCloseBuyHintContent,
      TextView tvCopyrightTitle, TextView tvDownloadApp, TextView tvPurchaseCommit,
      TextView tvPurchaseCommitInside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPurchaseButtons = clPurchaseButtons;
    this.clPurchaseRoot = clPurchaseRoot;
    this.includeMergeVip = includeMergeVip;
    this.includePurchaseRights = includePurchaseRights;
    this.ivChart = ivChart;
    this.ivPurchasePromotionContainer = ivPurchasePromotionContainer;
    this.ivPurchasePromotionContainerInside = ivPurchasePromotionContainerInside;
    this.layoutPurchaseContent = layoutPurchaseContent;
    this.llCloseBuyHint = llCloseBuyHint;
    this.llPurchaseBtns = llPurchaseBtns;
    this.scrollerPurchase = scrollerPurchase;
    this.spacePageBottom = spacePageBottom;
    this.tvCloseBuyHintContent = tvCloseBuyHintContent;
    this.tvCopyrightTitle = tvCopyrightTitle;
    this.tvDownloadApp = tvDownloadApp;
    this.tvPurchaseCommit = tvPurchaseCommit;
    this.tvPurchaseCommitInside = tvPurchaseCommitInside;
  }

  public abstract void setVm(@Nullable UserVipViewModel vm);

  @Nullable
  public UserVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom binding component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_layout_vip_member; the cast in the two-argument
   * form depends on that.
   */
  public static FragmentLayoutVipMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutVipMemberBinding>inflateInternal(inflater, R.layout.fragment_layout_vip_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLayoutVipMemberBinding>inflateInternal(inflater, R.layout.fragment_layout_vip_member, null, false, component);
  }

  @Deprecated
  public static FragmentLayoutVipMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLayoutVipMemberBinding)bind(component, view, R.layout.fragment_layout_vip_member);
  }
}
