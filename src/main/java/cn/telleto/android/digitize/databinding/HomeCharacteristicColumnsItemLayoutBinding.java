/*
 * Declares the binding for the characteristic-columns list item layout: two image views and two
 * text views, exposed as final fields that the constructor sets once. The static inflate overloads
 * inflate R.layout.home_characteristic_columns_item_layout and return the binding created for it,
 * while the bind overloads wrap a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class HomeCharacteristicColumnsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDailyStudy;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWord;

  /**
   * A subclass supplies the views it has already found in the inflated tree; _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  public HomeCharacteristicColumnsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDailyStudy, ImageView ivVideoCover, TextView tvUpdateTime,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDailyStudy = ivDailyStudy;
    this.ivVideoCover = ivVideoCover;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWord = tvWord;
  }

  @NonNull
  public static HomeCharacteristicColumnsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and
    // attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCharacteristicColumnsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCharacteristicColumnsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCharacteristicColumnsItemLayoutBinding>inflateInternal(inflater, R.layout.home_characteristic_columns_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCharacteristicColumnsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCharacteristicColumnsItemLayoutBinding>inflateInternal(inflater, R.layout.home_characteristic_columns_item_layout, null, false, component);
  }

  public static HomeCharacteristicColumnsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCharacteristicColumnsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout; the layout id is what lets the
    // library pick the matching binding class.
    return (HomeCharacteristicColumnsItemLayoutBinding)bind(component, view, R.layout.home_characteristic_columns_item_layout);
  }
}
