/*
 * Declares the typed view fields and the vm variable for the home learning tab layout, plus static
 * factories that inflate that layout or attach to an inflated one. Each inflate overload without a
 * component falls through to one that takes DataBindingUtil's default component, which then calls
 * inflateInternal with fragment_home_tab_learning; bind follows the same route for a view that is
 * already inflated. The concrete subclass supplies every view through the constructor and
 * implements setVm, which stores the model into mVm and schedules a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every view field is final and set once in the constructor. The subclass fills them by casting
 * mapBindings slots, so each field is only as correct as the slot index it was cast from.
 */
public abstract class FragmentHomeTabLearningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPurchaseBuy;

  @NonNull
  public final CircleImageView civHomeUserIcon;

  @NonNull
  public final FloatingActionButton fabStudyHomeAdd;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView ivCover21003;

  @NonNull
  public final ImageView ivCover21004;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivStudyHomeBookImage;

  @NonNull
  public final FrameLayout llCover;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout rlHomeUserContent;

  @NonNull
  public final RelativeLayout rlStudyHomeBookContent;

  @NonNull
  public final RecyclerView rvStudyHomeBookList;

  @NonNull
  public final TextView titleCollectionArea;

  @NonNull
  public final TextView tvNativeBookTitle;

  @NonNull
  public final TextView tvNoAuth;

  @NonNull
  public final TextView tvStudyBookItemSubtitle;

  @NonNull
  public final TextView username;

  /**
   * Only setVm in the subclass writes this, and getVm reads it; executeBindings reads it to decide
   * which model's LiveData to observe.
   */
  @Bindable
  protected HomeMultiTabViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the learning subclass
   * passes 2, one for each LiveData it watches.
   */
  public FragmentHomeTabLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPurchaseBuy, CircleImageView civHomeUserIcon,
      FloatingActionButton fabStudyHomeAdd, Guideline guideMiddle, ImageView ivCover21003,
      ImageView ivCover21004, ImageView ivRedPoint, ImageView ivStudyHomeBookImage,
      FrameLayout llCover, LinearLayout llLoginTip, LinearLayout llProgress,
      ConstraintLayout rlHomeUserContent, RelativeLayout rlStudyHomeBookContent,
      RecyclerView rvStudyHomeBookList, TextView titleCollectionArea, TextView tvNativeBookTitle,
      TextView tvNoAuth, TextView tvStudyBookItemSubtitle, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseBuy = btnPurchaseBuy;
    this.civHomeUserIcon = civHomeUserIcon;
    this.fabStudyHomeAdd = fabStudyHomeAdd;
    this.guideMiddle = guideMiddle;
    this.ivCover21003 = ivCover21003;
    this.ivCover21004 = ivCover21004;
    this.ivRedPoint = ivRedPoint;
    this.ivStudyHomeBookImage = ivStudyHomeBookImage;
    this.llCover = llCover;
    this.llLoginTip = llLoginTip;
    this.llProgress = llProgress;
    this.rlHomeUserContent = rlHomeUserContent;
    this.rlStudyHomeBookContent = rlStudyHomeBookContent;
    this.rvStudyHomeBookList = rvStudyHomeBookList;
    this.titleCollectionArea = titleCollectionArea;
    this.tvNativeBookTitle = tvNativeBookTitle;
    this.tvNoAuth = tvNoAuth;
    this.tvStudyBookItemSubtitle = tvStudyBookItemSubtitle;
    this.username = username;
  }

  /**
   * Implementations must both store the model and request a rebind; otherwise the views keep
   * showing the old model's login state and counts.
   */
  public abstract void setVm(@Nullable HomeMultiTabViewModel vm);

  @Nullable
  public HomeMultiTabViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeTabLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id must match the layout whose views the
    // subclass casts.
    return ViewDataBinding.<FragmentHomeTabLearningBinding>inflateInternal(inflater, R.layout.fragment_home_tab_learning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from any parent.
    return ViewDataBinding.<FragmentHomeTabLearningBinding>inflateInternal(inflater, R.layout.fragment_home_tab_learning, null, false, component);
  }

  public static FragmentHomeTabLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home_tab_learning layout.
    return (FragmentHomeTabLearningBinding)bind(component, view, R.layout.fragment_home_tab_learning);
  }
}
