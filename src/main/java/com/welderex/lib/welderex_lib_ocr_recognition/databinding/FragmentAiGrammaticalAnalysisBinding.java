/*
 * Declares the view fields of the grammatical analysis fragment layout and the static ways to
 * obtain them: inflate creates the views and the binding together, and bind attaches a binding to
 * views that already exist. Each public overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that takes one,
 * which passes the layout id to ViewDataBinding. The fields are final and filled once by the
 * constructor, which a concrete subclass calls with the views it found. includeMore is the binding
 * of the nested layout rather than a view.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for fragment_ai_grammatical_analysis. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentAiGrammaticalAnalysisBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_ai_grammatical_more block; its own views are reached through
   * it, such as includeMore.headTitle.
   */
  @NonNull
  public final LayoutAiGrammaticalMoreBinding includeMore;

  @NonNull
  public final RecyclerView recycleViewKeyWord;

  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final ContentLoadingProgressBar skvGrammaticalAnalysisLoading;

  @NonNull
  public final ContentLoadingProgressBar skvRecommendLoading;

  @NonNull
  public final ContentLoadingProgressBar skvTranslateLoading;

  @NonNull
  public final TextView tvGrammaticalAnalysisContent;

  @NonNull
  public final TextView tvGrammaticalAnalysisTwo;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTranslateResult;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks;
   * the view arguments are positional and must arrive in this order, matching the casts made by
   * the subclass.
   */
  public FragmentAiGrammaticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAiGrammaticalMoreBinding includeMore,
      RecyclerView recycleViewKeyWord,
      RecyclerView recycleViewRecommend,
      ContentLoadingProgressBar skvGrammaticalAnalysisLoading,
      ContentLoadingProgressBar skvRecommendLoading,
      ContentLoadingProgressBar skvTranslateLoading,
      TextView tvGrammaticalAnalysisContent,
      TextView tvGrammaticalAnalysisTwo,
      TextView tvRecommendTitle,
      TextView tvTranslateResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMore = includeMore;
    this.recycleViewKeyWord = recycleViewKeyWord;
    this.recycleViewRecommend = recycleViewRecommend;
    this.skvGrammaticalAnalysisLoading = skvGrammaticalAnalysisLoading;
    this.skvRecommendLoading = skvRecommendLoading;
    this.skvTranslateLoading = skvTranslateLoading;
    this.tvGrammaticalAnalysisContent = tvGrammaticalAnalysisContent;
    this.tvGrammaticalAnalysisTwo = tvGrammaticalAnalysisTwo;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTranslateResult = tvTranslateResult;
  }

  @NonNull
  public static FragmentAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAiGrammaticalAnalysisBinding bind(@NonNull View view) {
    // Wraps views already inflated from fragment_ai_grammatical_analysis rather than creating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiGrammaticalAnalysisBinding>inflateInternal(inflater, R.layout.fragment_ai_grammatical_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiGrammaticalAnalysisBinding>inflateInternal(inflater, R.layout.fragment_ai_grammatical_analysis, null, false, component);
  }

  @Deprecated
  public static FragmentAiGrammaticalAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding for the given layout id, which is cast down
    // to this type.
    return (FragmentAiGrammaticalAnalysisBinding) bind(component, view, R.layout.fragment_ai_grammatical_analysis);
  }
}

