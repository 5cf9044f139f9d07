/*
 * Holds typed references to the views of the activity_review_words_list layout and the entry
 * points that produce them. Callers either inflate the layout through an inflate overload or wrap
 * an existing view with bind. Each path ends in a library call keyed by that layout id and casts
 * the result to this type. The subclass passes every view to the constructor, and the final fields
 * keep them for the binding's life.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReviewWordsListBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * bindings are reached through it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final LinearLayout llProgressContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabReviewWords;

  @NonNull
  public final ViewPager2 wordsViewPager;

  /**
   * Takes the views in declared order; _localFieldCount tells the base class how many observed
   * local fields to track.
   */
  public ActivityReviewWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, LinearLayout llProgressContent,
      ProgressBar progressBar, TabLayout tabReviewWords, ViewPager2 wordsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.llProgressContent = llProgressContent;
    this.progressBar = progressBar;
    this.tabReviewWords = tabReviewWords;
    this.wordsViewPager = wordsViewPager;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityReviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReviewWordsListBinding)ViewDataBinding.<ActivityReviewWordsListBinding>inflateInternal(inflater, R.layout.activity_review_words_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityReviewWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReviewWordsListBinding)ViewDataBinding.<ActivityReviewWordsListBinding>inflateInternal(inflater, R.layout.activity_review_words_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityReviewWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewWordsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReviewWordsListBinding)bind(component, view, R.layout.activity_review_words_list);
  }
}
