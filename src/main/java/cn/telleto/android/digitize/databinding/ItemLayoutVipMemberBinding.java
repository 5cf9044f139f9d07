/*
 * Declares the view handles for the VIP membership price card and the bindable info property that
 * drives it. Callers create an instance through the inflate or bind overloads, which forward to
 * ViewDataBinding with R.layout.item_layout_vip_member, and then pass a HomeModulePriceSubInfo to
 * setInfo. The subclass implements setInfo and reads mInfo when it rebinds. This class holds the
 * value, and the subclass decides when the views are refreshed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.HomeModuleInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemLayoutVipMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPriceUpcoupon;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivQuanFirst;

  @NonNull
  public final ImageView ivQuanSecond;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final FrameLayout llBottomRecommendContent;

  @NonNull
  public final TextView tvPriceUpcoupon;

  @NonNull
  public final TextView tvPurchaseName;

  @NonNull
  public final TextView tvPurchaseOriginalPrice;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchasePriceInfo;

  @NonNull
  public final TextView tvPurchasePriceName;

  @NonNull
  public final TextView tvPurchasePriceRecommend;

  @NonNull
  public final TextView tvPurchasePriceUnit;

  @NonNull
  public final TextView tvPurchasePriceUnitRight;

  /**
   * Holds the last value given to setInfo and stays null until then. Null is accepted, and the
   * subclass then shows empty label texts and the unselected backgrounds.
   */
  @Bindable
  protected HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo mInfo;

  /**
   * Takes seventeen views in alphabetical field order, where dividerLine is a plain View. The
   * TextView arguments must be supplied in this exact order, or text lands in the wrong view.
   */
  public ItemLayoutVipMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPriceUpcoupon, View dividerLine, ConstraintLayout flContent,
      ImageView ivProductCover, ImageView ivQuanFirst, ImageView ivQuanSecond,
      LinearLayout layoutPurchase, FrameLayout llBottomRecommendContent, TextView tvPriceUpcoupon,
      TextView tvPurchaseName, TextView tvPurchaseOriginalPrice, TextView tvPurchasePrice,
      TextView tvPurchasePriceInfo, TextView tvPurchasePriceName, TextView tvPurchasePriceRecommend,
      TextView tvPurchasePriceUnit, TextView tvPurchasePriceUnitRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPriceUpcoupon = bgPriceUpcoupon;
    this.dividerLine = dividerLine;
    this.flContent = flContent;
    this.ivProductCover = ivProductCover;
    this.ivQuanFirst = ivQuanFirst;
    this.ivQuanSecond = ivQuanSecond;
    this.layoutPurchase = layoutPurchase;
    this.llBottomRecommendContent = llBottomRecommendContent;
    this.tvPriceUpcoupon = tvPriceUpcoupon;
    this.tvPurchaseName = tvPurchaseName;
    this.tvPurchaseOriginalPrice = tvPurchaseOriginalPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchasePriceInfo = tvPurchasePriceInfo;
    this.tvPurchasePriceName = tvPurchasePriceName;
    this.tvPurchasePriceRecommend = tvPurchasePriceRecommend;
    this.tvPurchasePriceUnit = tvPurchasePriceUnit;
    this.tvPurchasePriceUnitRight = tvPurchasePriceUnitRight;
  }

  /**
   * Implementations must store the value in mInfo and schedule a rebind, because getInfo only
   * returns what is stored.
   */
  public abstract void setInfo(
      @Nullable HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo info);

  @Nullable
  public HomeModuleInfo.HomeModulePriceInfo.HomeModulePriceSubInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates with the default component and no parent container, so the root's layout attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list's parent lets the root ConstraintLayout's layout attributes apply.
   * attachToRoot chooses whether the root is added to that parent immediately.
   */
  @NonNull
  public static ItemLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed on, together with this layout's resource id, to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutVipMemberBinding>inflateInternal(inflater, R.layout.item_layout_vip_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutVipMemberBinding>inflateInternal(inflater, R.layout.item_layout_vip_member, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout for the cast in the
   * overload below to hold.
   */
  public static ItemLayoutVipMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutVipMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutVipMemberBinding)bind(component, view, R.layout.item_layout_vip_member);
  }
}
