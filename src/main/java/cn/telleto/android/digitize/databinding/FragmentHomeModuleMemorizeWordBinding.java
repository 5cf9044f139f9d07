/*
 * Holds final references to the memorize-word home module's views and offers static ways to
 * inflate that layout or bind a view that is already inflated. Every entry point ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_home_module_memorize_word. The
 * overloads without a component fill in DataBindingUtil's default component. A subclass that has
 * already located the views sets each field once, in the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentHomeModuleMemorizeWordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final PieChart chartReview;

  @NonNull
  public final MaterialCardView cvMemorizeCard;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivMemorizeEmptyBanner;

  @NonNull
  public final FrameLayout llMemorizeEmptyCreate;

  @NonNull
  public final RelativeLayout memorizeWordLl;

  @NonNull
  public final TextView needMemorizeWordNum;

  @NonNull
  public final TextView tvMemorizeCountText;

  @NonNull
  public final TextView tvReviewLegendLearning;

  @NonNull
  public final TextView tvReviewLegendMaster;

  @NonNull
  public final TextView tvReviewLegendNormal;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share a type, such as
   * the five TextViews, so a swapped argument still compiles but puts a view in the wrong field.
   */
  public FragmentHomeModuleMemorizeWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLl, PieChart chartReview, MaterialCardView cvMemorizeCard, View dividerLine,
      ImageView ivMemorizeEmptyBanner, FrameLayout llMemorizeEmptyCreate, RelativeLayout memorizeWordLl,
      TextView needMemorizeWordNum, TextView tvMemorizeCountText, TextView tvReviewLegendLearning,
      TextView tvReviewLegendMaster, TextView tvReviewLegendNormal) {
    // The local field count tells the base class how many observable fields to watch.
    // FragmentHomeModuleMemorizeWordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.chartReview = chartReview;
    this.cvMemorizeCard = cvMemorizeCard;
    this.dividerLine = dividerLine;
    this.ivMemorizeEmptyBanner = ivMemorizeEmptyBanner;
    this.llMemorizeEmptyCreate = llMemorizeEmptyCreate;
    this.memorizeWordLl = memorizeWordLl;
    this.needMemorizeWordNum = needMemorizeWordNum;
    this.tvMemorizeCountText = tvMemorizeCountText;
    this.tvReviewLegendLearning = tvReviewLegendLearning;
    this.tvReviewLegendMaster = tvReviewLegendMaster;
    this.tvReviewLegendNormal = tvReviewLegendNormal;
  }

  public static FragmentHomeModuleMemorizeWordBinding bind(@NonNull View view) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeModuleMemorizeWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentHomeModuleMemorizeWordBinding)bind(component, view, R.layout.fragment_home_module_memorize_word);
  }

  @NonNull
  public static FragmentHomeModuleMemorizeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeModuleMemorizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. When attachToRoot is true, the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeModuleMemorizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding means the returned binding already holds every view field
    // filled in.
    return (FragmentHomeModuleMemorizeWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_module_memorize_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeModuleMemorizeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean nothing is attached and no parent layout params are applied, so
    // the caller must add the root view itself.
    return (FragmentHomeModuleMemorizeWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_module_memorize_word, null, false, component);
  }
}
