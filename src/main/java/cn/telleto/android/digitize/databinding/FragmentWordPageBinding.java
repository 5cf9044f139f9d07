/*
 * Exposes typed references to the views of the fragment_word_page layout, plus one nullable
 * Boolean variable, freeBuy, so fragment code can reach views without lookups by id. Every static
 * inflate and bind factory ends in the data binding library, which inflates or wraps the layout
 * and returns the concrete subclass. The constructor does no lookup of its own: it stores views
 * the subclass has already found. The variable lives in a protected field that the subclass setter
 * writes and getFreeBuy reads.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.HorizontalRecycleView;
import cn.telleto.android.digitize.widgets.swip.SwipeToLoadLayout;

public abstract class FragmentWordPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerRecycleViewWordIndicator;

  @NonNull
  public final TextView experienceSearchWordHint;

  @NonNull
  public final TextView experienceSearchWordTitle;

  @NonNull
  public final TextView freeWordToBuy;

  @NonNull
  public final View indicatorMask;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a View;
   * the views inside that layout are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  @NonNull
  public final NestedScrollView llActivate;

  @NonNull
  public final FrameLayout payFragmentContainer;

  @NonNull
  public final Space placeholderFreeBuy;

  @NonNull
  public final RecyclerView rcRecommendWord;

  @NonNull
  public final HorizontalRecycleView recycleViewWordIndicator;

  @NonNull
  public final SwipeToLoadLayout swipContentView;

  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final FrameLayout swipeTarget;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final FrameLayout wordPageContent;

  /**
   * Holds the last value passed to setFreeBuy and stays null until one is set, so callers of
   * getFreeBuy must handle null.
   */
  @Bindable
  protected Boolean mFreeBuy;

  /**
   * Each view argument is stored in the final field of the same name, and the subclass supplies
   * them in this order from its mapped view array. _localFieldCount tells the base class how many
   * observed objects to track.
   */
  public FragmentWordPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerRecycleViewWordIndicator, TextView experienceSearchWordHint,
      TextView experienceSearchWordTitle, TextView freeWordToBuy, View indicatorMask,
      LayoutLoadingVbBinding layoutLlLoading, NestedScrollView llActivate,
      FrameLayout payFragmentContainer, Space placeholderFreeBuy, RecyclerView rcRecommendWord,
      HorizontalRecycleView recycleViewWordIndicator, SwipeToLoadLayout swipContentView,
      View swipeLoadMoreFooter, View swipeRefreshHeader, FrameLayout swipeTarget,
      TextView tvActivate, TextView tvReload, FrameLayout wordPageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRecycleViewWordIndicator = containerRecycleViewWordIndicator;
    this.experienceSearchWordHint = experienceSearchWordHint;
    this.experienceSearchWordTitle = experienceSearchWordTitle;
    this.freeWordToBuy = freeWordToBuy;
    this.indicatorMask = indicatorMask;
    this.layoutLlLoading = layoutLlLoading;
    this.llActivate = llActivate;
    this.payFragmentContainer = payFragmentContainer;
    this.placeholderFreeBuy = placeholderFreeBuy;
    this.rcRecommendWord = rcRecommendWord;
    this.recycleViewWordIndicator = recycleViewWordIndicator;
    this.swipContentView = swipContentView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvActivate = tvActivate;
    this.tvReload = tvReload;
    this.wordPageContent = wordPageContent;
  }

  /**
   * Implemented by the subclass; setVariable routes the freeBuy variable id here as well.
   */
  public abstract void setFreeBuy(@Nullable Boolean freeBuy);

  @Nullable
  public Boolean getFreeBuy() {
    return mFreeBuy;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is left detached.
   */
  @NonNull
  public static FragmentWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied.
   */
  @NonNull
  public static FragmentWordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordPageBinding>inflateInternal(inflater, R.layout.fragment_word_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordPageBinding>inflateInternal(inflater, R.layout.fragment_word_page, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating, so the view is expected to come from
   * fragment_word_page, the layout id the lookup is keyed by.
   */
  public static FragmentWordPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordPageBinding)bind(component, view, R.layout.fragment_word_page);
  }
}
