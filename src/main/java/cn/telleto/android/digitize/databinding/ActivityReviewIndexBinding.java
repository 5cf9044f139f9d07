/*
 * Declares a view holder for the activity_review_index layout, which exposes an included
 * LayoutToolbarBdBinding and a ViewPager2. The static inflate and bind methods pass this layout id
 * to ViewDataBinding, which builds the concrete subclass and fills both fields through the
 * constructor. The overloads without a component supply DataBindingUtil's default one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Abstract, so instances come only from the static factories.
 */
public abstract class ActivityReviewIndexBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view, so the subclass forwards invalidation and
   * lifecycle to it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ViewPager2 vpReviewIndex;

  /**
   * Runs only from a subclass after mapBindings has found both members.
   */
  public ActivityReviewIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, ViewPager2 vpReviewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.vpReviewIndex = vpReviewIndex;
  }

  /**
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ActivityReviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets its layout params only when it is added
   * somewhere later.
   */
  @NonNull
  public static ActivityReviewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewIndexBinding>inflateInternal(inflater, R.layout.activity_review_index, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewIndexBinding>inflateInternal(inflater, R.layout.activity_review_index, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree inflated from activity_review_index.
   */
  public static ActivityReviewIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewIndexBinding)bind(component, view, R.layout.activity_review_index);
  }
}
