/*
 * Holds the views of the review result layout, which the concrete subclass supplies through the
 * constructor. Static inflate and bind helpers create that binding for
 * R.layout.activity_review_result or attach it to an existing view. The overloads that take no
 * component pass DataBindingUtil's default component, and the overloads that take a component are
 * deprecated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResultShare;

  @NonNull
  public final ConstraintLayout clReviewResultRoot;

  @NonNull
  public final MaterialCardView cvShareContent;

  @NonNull
  public final ImageView ivLeftClose;

  @NonNull
  public final ImageView ivReviewClose;

  @NonNull
  public final ImageView ivRightClose;

  /**
   * This is the binding of the layout included inside the share card, not a plain view; that
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutReviewResultContentBinding layoutClReviewShareRoot;

  @NonNull
  public final LinearLayout llBottomBtns;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   * Each view argument is stored as passed in its matching public field.
   */
  public ActivityReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResultShare, ConstraintLayout clReviewResultRoot,
      MaterialCardView cvShareContent, ImageView ivLeftClose, ImageView ivReviewClose,
      ImageView ivRightClose, LayoutReviewResultContentBinding layoutClReviewShareRoot,
      LinearLayout llBottomBtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResultShare = btnResultShare;
    this.clReviewResultRoot = clReviewResultRoot;
    this.cvShareContent = cvShareContent;
    this.ivLeftClose = ivLeftClose;
    this.ivReviewClose = ivReviewClose;
    this.ivRightClose = ivRightClose;
    this.layoutClReviewShareRoot = layoutClReviewShareRoot;
    this.llBottomBtns = llBottomBtns;
  }

  @NonNull
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate, and the default component
    // is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewResultBinding>inflateInternal(inflater, R.layout.activity_review_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed activity_review_result layout id.
    return ViewDataBinding.<ActivityReviewResultBinding>inflateInternal(inflater, R.layout.activity_review_result, root, attachToRoot, component);
  }

  /**
   * Works on a view that was already inflated from activity_review_result, using the default
   * component.
   */
  public static ActivityReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for the activity_review_result layout id being of this
    // type.
    return (ActivityReviewResultBinding)bind(component, view, R.layout.activity_review_result);
  }
}
