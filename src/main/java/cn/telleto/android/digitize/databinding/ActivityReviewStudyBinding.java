/*
 * Abstract binding for the review study layout. It exposes four result buttons, the autoplay and
 * close icons, the top and bottom containers, the card list and two text views. It also holds the
 * ReviewStudyViewModel variable: the subclass implements setVm to store it and schedule a rebind,
 * and getVm returns the stored field. Static inflate and bind helpers create or attach the binding
 * for R.layout.activity_review_study, using DataBindingUtil's default component unless one is
 * given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityReviewStudyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewResultContinue;

  @NonNull
  public final MaterialButton btnReviewResultMaster;

  @NonNull
  public final MaterialButton btnReviewResultNay;

  @NonNull
  public final MaterialButton btnReviewResultSure;

  @NonNull
  public final ImageView ivReviewAutoplay;

  @NonNull
  public final ImageView ivReviewClose;

  @NonNull
  public final LinearLayout llReviewBottomContent;

  @NonNull
  public final RelativeLayout rlReviewTopContent;

  @NonNull
  public final RecyclerView rvReviewShowList;

  @NonNull
  public final TextView tvReviewShowMode;

  @NonNull
  public final TextView tvReviewShowPage;

  /**
   * Protected so that the concrete binding's setVm can assign it. It stays null until setVm is
   * called, and getVm returns it unchanged.
   */
  @Bindable
  protected ReviewStudyViewModel mVm;

  /**
   * Views arrive in the order listed here, which the concrete binding must match when casting its
   * slots.
   */
  public ActivityReviewStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewResultContinue, MaterialButton btnReviewResultMaster,
      MaterialButton btnReviewResultNay, MaterialButton btnReviewResultSure,
      ImageView ivReviewAutoplay, ImageView ivReviewClose, LinearLayout llReviewBottomContent,
      RelativeLayout rlReviewTopContent, RecyclerView rvReviewShowList, TextView tvReviewShowMode,
      TextView tvReviewShowPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewResultContinue = btnReviewResultContinue;
    this.btnReviewResultMaster = btnReviewResultMaster;
    this.btnReviewResultNay = btnReviewResultNay;
    this.btnReviewResultSure = btnReviewResultSure;
    this.ivReviewAutoplay = ivReviewAutoplay;
    this.ivReviewClose = ivReviewClose;
    this.llReviewBottomContent = llReviewBottomContent;
    this.rlReviewTopContent = rlReviewTopContent;
    this.rvReviewShowList = rvReviewShowList;
    this.tvReviewShowMode = tvReviewShowMode;
    this.tvReviewShowPage = tvReviewShowPage;
  }

  @NonNull
  public static ActivityReviewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate, and the default component
    // is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated path that takes an explicit component and inflates with no parent.
    return ViewDataBinding.<ActivityReviewStudyBinding>inflateInternal(inflater, R.layout.activity_review_study, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewStudyBinding>inflateInternal(inflater, R.layout.activity_review_study, root, attachToRoot, component);
  }

  public static ActivityReviewStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_review_study and casts the result to this type.
    return (ActivityReviewStudyBinding)bind(component, view, R.layout.activity_review_study);
  }

  /**
   * Implementations store vm in mVm and must trigger a rebind so that the bound views reflect the
   * new model.
   */
  public abstract void setVm(@Nullable ReviewStudyViewModel vm);

  @Nullable
  public ReviewStudyViewModel getVm() {
    return mVm;
  }
}
