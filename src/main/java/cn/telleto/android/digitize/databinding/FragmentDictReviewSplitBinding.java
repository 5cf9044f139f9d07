/*
 * Holds typed, final references to the views of the fragment_dict_review_split layout, whose view
 * set overlaps the one in FragmentDictReviewBinding. Compared with that binding, it adds separate
 * start views, an ImageView, a plan-clear row and a quiz-edit text, and it has no remaining-count
 * text. Fragment code obtains an instance through the inflate or bind overloads, all of which pass
 * R.layout.fragment_dict_review_split to ViewDataBinding. FragmentDictReviewSplitBindingImpl below
 * supplies the views to the constructor in positional order. The two bindings share field names
 * but no type beyond ViewDataBinding, so code written against one cannot take the other unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentDictReviewSplitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewCreate;

  @NonNull
  public final MaterialButton btnReviewHomeShare;

  @NonNull
  public final MaterialButton btnReviewHomeStart;

  /**
   * Typed as TextView despite the btn prefix, so only View and TextView methods such as
   * setOnClickListener are available, not MaterialButton ones.
   */
  @NonNull
  public final TextView btnReviewHomeStartNew;

  /**
   * Also a TextView, like btnReviewHomeStartNew, so the same limits apply.
   */
  @NonNull
  public final TextView btnReviewHomeStartReview;

  @NonNull
  public final PieChart chartReview;

  /**
   * The root view of this layout; the subclass reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final MaterialCardView cvReviewRoot;

  /**
   * The only ImageView in this binding; it comes from slot 20 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivReviewTaskNewDone;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llReviewEmptyContent;

  @NonNull
  public final LinearLayout llReviewMainContent;

  @NonNull
  public final LinearLayout llReviewPlanClear;

  @NonNull
  public final LinearLayout llReviewPlanSetting;

  @NonNull
  public final LinearLayout llReviewTaskContent;

  @NonNull
  public final TextView tvCardPage;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvReviewAlldoneHint;

  @NonNull
  public final TextView tvReviewEmptyCreate;

  @NonNull
  public final TextView tvReviewLegendCount;

  @NonNull
  public final TextView tvReviewLegendLearning;

  @NonNull
  public final TextView tvReviewLegendMaster;

  @NonNull
  public final TextView tvReviewLegendNormal;

  @NonNull
  public final TextView tvReviewPlanDetail;

  @NonNull
  public final TextView tvReviewPlanEdit;

  @NonNull
  public final TextView tvReviewPlanList;

  @NonNull
  public final TextView tvReviewQuizEdit;

  @NonNull
  public final TextView tvReviewSyncRetry;

  @NonNull
  public final TextView tvReviewTaskNewCount;

  @NonNull
  public final TextView tvReviewTaskReviewCount;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Parameter order must match the subclass's super call exactly. With many TextView parameters in
   * a row, two swapped arguments still compile but bind each field to the wrong view.
   */
  public FragmentDictReviewSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewCreate, MaterialButton btnReviewHomeShare,
      MaterialButton btnReviewHomeStart, TextView btnReviewHomeStartNew,
      TextView btnReviewHomeStartReview, PieChart chartReview, MaterialCardView cvReviewRoot,
      ImageView ivReviewTaskNewDone, LinearLayout llLegend, LinearLayout llLoading,
      LinearLayout llReviewEmptyContent, LinearLayout llReviewMainContent,
      LinearLayout llReviewPlanClear, LinearLayout llReviewPlanSetting,
      LinearLayout llReviewTaskContent, TextView tvCardPage, TextView tvLoading,
      TextView tvPlanCount, TextView tvReviewAlldoneHint, TextView tvReviewEmptyCreate,
      TextView tvReviewLegendCount, TextView tvReviewLegendLearning, TextView tvReviewLegendMaster,
      TextView tvReviewLegendNormal, TextView tvReviewPlanDetail, TextView tvReviewPlanEdit,
      TextView tvReviewPlanList, TextView tvReviewQuizEdit, TextView tvReviewSyncRetry,
      TextView tvReviewTaskNewCount, TextView tvReviewTaskReviewCount, TextView tvReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewCreate = btnReviewCreate;
    this.btnReviewHomeShare = btnReviewHomeShare;
    this.btnReviewHomeStart = btnReviewHomeStart;
    this.btnReviewHomeStartNew = btnReviewHomeStartNew;
    this.btnReviewHomeStartReview = btnReviewHomeStartReview;
    this.chartReview = chartReview;
    this.cvReviewRoot = cvReviewRoot;
    this.ivReviewTaskNewDone = ivReviewTaskNewDone;
    this.llLegend = llLegend;
    this.llLoading = llLoading;
    this.llReviewEmptyContent = llReviewEmptyContent;
    this.llReviewMainContent = llReviewMainContent;
    this.llReviewPlanClear = llReviewPlanClear;
    this.llReviewPlanSetting = llReviewPlanSetting;
    this.llReviewTaskContent = llReviewTaskContent;
    this.tvCardPage = tvCardPage;
    this.tvLoading = tvLoading;
    this.tvPlanCount = tvPlanCount;
    this.tvReviewAlldoneHint = tvReviewAlldoneHint;
    this.tvReviewEmptyCreate = tvReviewEmptyCreate;
    this.tvReviewLegendCount = tvReviewLegendCount;
    this.tvReviewLegendLearning = tvReviewLegendLearning;
    this.tvReviewLegendMaster = tvReviewLegendMaster;
    this.tvReviewLegendNormal = tvReviewLegendNormal;
    this.tvReviewPlanDetail = tvReviewPlanDetail;
    this.tvReviewPlanEdit = tvReviewPlanEdit;
    this.tvReviewPlanList = tvReviewPlanList;
    this.tvReviewQuizEdit = tvReviewQuizEdit;
    this.tvReviewSyncRetry = tvReviewSyncRetry;
    this.tvReviewTaskNewCount = tvReviewTaskNewCount;
    this.tvReviewTaskReviewCount = tvReviewTaskReviewCount;
    this.tvReviewTitle = tvReviewTitle;
  }

  @NonNull
  public static FragmentDictReviewSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent; the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Four-argument overload with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDictReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_dict_review_split, attaching to parent only when attachToParent is true,
    // and returns the binding made for the new root.
    return ViewDataBinding.<FragmentDictReviewSplitBinding>inflateInternal(inflater, R.layout.fragment_dict_review_split, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDictReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach. The root's layout_* attributes then have no parent to resolve
    // against (a standard LayoutInflater rule).
    return ViewDataBinding.<FragmentDictReviewSplitBinding>inflateInternal(inflater, R.layout.fragment_dict_review_split, null, false, component);
  }

  public static FragmentDictReviewSplitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_dict_review_split, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDictReviewSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to look up for the view; the cast
    // narrows its ViewDataBinding result.
    return (FragmentDictReviewSplitBinding)bind(component, view, R.layout.fragment_dict_review_split);
  }
}
