/*
 * Gives the review study card item one typed view, its detail TextView, stored as a final public
 * field by the constructor. The static inflate and bind methods are how an instance is obtained.
 * The public overloads add DataBindingUtil's default component and defer to deprecated overloads,
 * which pass item_review_study_card's resource id to ViewDataBinding and cast the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for item_review_study_card. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ItemReviewStudyCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReviewCardDetail;

  public ItemReviewStudyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReviewCardDetail) {
    // The superclass is set up first, then the single final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReviewCardDetail = tvReviewCardDetail;
  }

  @NonNull
  public static ItemReviewStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewStudyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReviewStudyCardBinding bind(@NonNull View view) {
    // The view should come from item_review_study_card, because the two-argument overload casts
    // its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewStudyCardBinding>inflateInternal(inflater, R.layout.item_review_study_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemReviewStudyCardBinding>inflateInternal(inflater, R.layout.item_review_study_card, null, false, component);
  }

  @Deprecated
  public static ItemReviewStudyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewStudyCardBinding) bind(component, view, R.layout.item_review_study_card);
  }
}

