/*
 * Holds typed, final references to the views of the fragment_dict_review layout, so fragment code
 * can reach them without findViewById. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The concrete FragmentDictReviewBindingImpl below maps the inflated
 * hierarchy into an array and hands the views to the constructor here in a fixed positional order.
 * That order is the contract the two classes must keep in step.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentDictReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewCreate;

  @NonNull
  public final MaterialButton btnReviewHomeShare;

  @NonNull
  public final MaterialButton btnReviewHomeStart;

  @NonNull
  public final PieChart chartReview;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array, the
   * slot reserved for the root.
   */
  @NonNull
  public final MaterialCardView cvReviewRoot;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llReviewEmptyContent;

  @NonNull
  public final LinearLayout llReviewMainContent;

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
  public final TextView tvReviewSyncRetry;

  @NonNull
  public final TextView tvReviewTaskNewCount;

  @NonNull
  public final TextView tvReviewTaskRemCount;

  @NonNull
  public final TextView tvReviewTaskReviewCount;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Parameters are positional and many share a type, so the subclass's super call must list the
   * views in exactly this order. Swapping two TextView arguments would compile, yet each field
   * would be wired to the other's view. _localFieldCount is the number of observable fields the
   * binding tracks, and the subclass passes 0.
   */
  public FragmentDictReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewCreate, MaterialButton btnReviewHomeShare,
      MaterialButton btnReviewHomeStart, PieChart chartReview, MaterialCardView cvReviewRoot,
      LinearLayout llLegend, LinearLayout llLoading, LinearLayout llReviewEmptyContent,
      LinearLayout llReviewMainContent, LinearLayout llReviewPlanSetting,
      LinearLayout llReviewTaskContent, TextView tvCardPage, TextView tvLoading,
      TextView tvPlanCount, TextView tvReviewAlldoneHint, TextView tvReviewEmptyCreate,
      TextView tvReviewLegendCount, TextView tvReviewLegendLearning, TextView tvReviewLegendMaster,
      TextView tvReviewLegendNormal, TextView tvReviewPlanDetail, TextView tvReviewPlanEdit,
      TextView tvReviewPlanList, TextView tvReviewSyncRetry, TextView tvReviewTaskNewCount,
      TextView tvReviewTaskRemCount, TextView tvReviewTaskReviewCount, TextView tvReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewCreate = btnReviewCreate;
    this.btnReviewHomeShare = btnReviewHomeShare;
    this.btnReviewHomeStart = btnReviewHomeStart;
    this.chartReview = chartReview;
    this.cvReviewRoot = cvReviewRoot;
    this.llLegend = llLegend;
    this.llLoading = llLoading;
    this.llReviewEmptyContent = llReviewEmptyContent;
    this.llReviewMainContent = llReviewMainContent;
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
    this.tvReviewSyncRetry = tvReviewSyncRetry;
    this.tvReviewTaskNewCount = tvReviewTaskNewCount;
    this.tvReviewTaskRemCount = tvReviewTaskRemCount;
    this.tvReviewTaskReviewCount = tvReviewTaskReviewCount;
    this.tvReviewTitle = tvReviewTitle;
  }

  @NonNull
  public static FragmentDictReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, ending in the overload that passes a null parent
    // and attachToParent false. The caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the app-wide default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDictReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_dict_review into parent, attaching it only when attachToParent is true,
    // and returns the binding created for the new root.
    return ViewDataBinding.<FragmentDictReviewBinding>inflateInternal(inflater, R.layout.fragment_dict_review, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDictReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes have no parent to resolve against (a
    // standard LayoutInflater rule). Use the parent overload when those attributes matter.
    return ViewDataBinding.<FragmentDictReviewBinding>inflateInternal(inflater, R.layout.fragment_dict_review, null, false, component);
  }

  public static FragmentDictReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_dict_review, for example one received in a
    // fragment's onViewCreated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDictReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout id on the given view. The cast is needed
    // because that lookup returns the general ViewDataBinding type.
    return (FragmentDictReviewBinding)bind(component, view, R.layout.fragment_dict_review);
  }
}
