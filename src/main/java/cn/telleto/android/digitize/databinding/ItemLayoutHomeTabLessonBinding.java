/*
 * Declares the view handles for the home tab lesson item layout and the static entry points that
 * create a binding for it. Each inflate overload fills in the default component when none is given
 * and ends in ViewDataBinding.inflateInternal with R.layout.item_layout_home_tab_lesson. Each bind
 * overload likewise reaches the base bind with the same layout id. The concrete subclass finds the
 * views and hands them to the constructor, which only stores them in the public final fields.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLayoutHomeTabLessonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llLessonContent;

  @NonNull
  public final LinearLayout llLessonRecommend;

  @NonNull
  public final ImageView redPointImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLessonRecommend;

  @NonNull
  public final TextView tvLiveBroadcast;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitList;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass must pass its
   * array slots in exactly this sequence. Swapping two TextView arguments would still compile but
   * would show text in the wrong view.
   */
  public ItemLayoutHomeTabLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, ShapeableImageView ivIcon, LinearLayout llContent,
      ConstraintLayout llLessonContent, LinearLayout llLessonRecommend, ImageView redPointImage,
      TextView tvAuthor, TextView tvCustomer, TextView tvIntroduction, TextView tvLessonRecommend,
      TextView tvLiveBroadcast, TextView tvSubTitle, TextView tvTitle, TextView tvUnitList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llLessonContent = llLessonContent;
    this.llLessonRecommend = llLessonRecommend;
    this.redPointImage = redPointImage;
    this.tvAuthor = tvAuthor;
    this.tvCustomer = tvCustomer;
    this.tvIntroduction = tvIntroduction;
    this.tvLessonRecommend = tvLessonRecommend;
    this.tvLiveBroadcast = tvLiveBroadcast;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnitList = tvUnitList;
  }

  /**
   * Uses the default component and no parent, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemLayoutHomeTabLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout attributes be applied. attachToRoot decides whether
   * the view is added to that parent right away.
   */
  @NonNull
  public static ItemLayoutHomeTabLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeTabLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHomeTabLessonBinding>inflateInternal(inflater, R.layout.item_layout_home_tab_lesson, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeTabLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutHomeTabLessonBinding>inflateInternal(inflater, R.layout.item_layout_home_tab_lesson, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from item_layout_home_tab_lesson, because the
   * result is cast to this type.
   */
  public static ItemLayoutHomeTabLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutHomeTabLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutHomeTabLessonBinding)bind(component, view, R.layout.item_layout_home_tab_lesson);
  }
}
