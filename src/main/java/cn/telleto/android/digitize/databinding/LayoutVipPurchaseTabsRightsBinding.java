/*
 * Exposes thirteen views of the layout_vip_purchase_tabs_rights layout and one bindable
 * UserVipViewModel slot. The views are ImageViews, ConstraintLayouts, a LinearLayout, plain Views
 * and TextViews. Instances come from the inflate overloads, which create the layout, or from bind,
 * which wraps a view that already exists. The short overloads supply the default binding component
 * and forward to the two-argument or four-argument forms, which pass the layout id to
 * ViewDataBinding. The view model is read through getVm, and storing it is left to setVm in a
 * subclass.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutVipPurchaseTabsRightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivJurisdiction;

  @NonNull
  public final ImageView ivJurisdictionHyzh;

  @NonNull
  public final ImageView ivJurisdictionHyzh2;

  @NonNull
  public final ConstraintLayout llMemberRight;

  @NonNull
  public final ConstraintLayout llMemberRightOther;

  @NonNull
  public final LinearLayout llVipTabRoot;

  @NonNull
  public final ConstraintLayout tabVipRights;

  @NonNull
  public final View tabVipRightsLine;

  @NonNull
  public final ConstraintLayout tabVipRightsOther;

  @NonNull
  public final View tabVipRightsOtherLine;

  @NonNull
  public final TextView textVipRights;

  @NonNull
  public final TextView textVipRightsOther;

  @NonNull
  public final TextView tvMemberServerPrivacyBd;

  /**
   * Protected so the subclass's setVm can write it; the getter returns whatever was last stored
   * here, or null before any set.
   */
  @Bindable
  protected UserVipViewModel mVm;

  /**
   * All thirteen views are matched by position, so a subclass must pass them in exactly this
   * order. Swapping two arguments of the same type, such as the two TextViews, would compile and
   * silently bind the wrong view.
   */
  public LayoutVipPurchaseTabsRightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivJurisdiction, ImageView ivJurisdictionHyzh,
      ImageView ivJurisdictionHyzh2, ConstraintLayout llMemberRight,
      ConstraintLayout llMemberRightOther, LinearLayout llVipTabRoot,
      ConstraintLayout tabVipRights, View tabVipRightsLine, ConstraintLayout tabVipRightsOther,
      View tabVipRightsOtherLine, TextView textVipRights, TextView textVipRightsOther,
      TextView tvMemberServerPrivacyBd) {
    // Called before the fields are assigned; the parent keeps the root view and the count of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJurisdiction = ivJurisdiction;
    this.ivJurisdictionHyzh = ivJurisdictionHyzh;
    this.ivJurisdictionHyzh2 = ivJurisdictionHyzh2;
    this.llMemberRight = llMemberRight;
    this.llMemberRightOther = llMemberRightOther;
    this.llVipTabRoot = llVipTabRoot;
    this.tabVipRights = tabVipRights;
    this.tabVipRightsLine = tabVipRightsLine;
    this.tabVipRightsOther = tabVipRightsOther;
    this.tabVipRightsOtherLine = tabVipRightsOtherLine;
    this.textVipRights = textVipRights;
    this.textVipRightsOther = textVipRightsOther;
    this.tvMemberServerPrivacyBd = tvMemberServerPrivacyBd;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static LayoutVipPurchaseTabsRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view is inflated without a container's layout params.
   */
  @NonNull
  public static LayoutVipPurchaseTabsRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipPurchaseTabsRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms end here, with an explicit component that may be null.
    return ViewDataBinding.<LayoutVipPurchaseTabsRightsBinding>inflateInternal(inflater, R.layout.layout_vip_purchase_tabs_rights, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVipPurchaseTabsRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipPurchaseTabsRightsBinding>inflateInternal(inflater, R.layout.layout_vip_purchase_tabs_rights, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from layout_vip_purchase_tabs_rights.
   */
  public static LayoutVipPurchaseTabsRightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipPurchaseTabsRightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (LayoutVipPurchaseTabsRightsBinding)bind(component, view, R.layout.layout_vip_purchase_tabs_rights);
  }

  @Nullable
  public UserVipViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract here; the concrete class decides how storing the model triggers a rebind.
   */
  public abstract void setVm(@Nullable UserVipViewModel vm);
}
