/*
 * Typed access to the activity_ai_grammatical_analysis layout, holding the included toolbar
 * binding and the ViewPager2. Its static methods either inflate that layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component overloads. Those call ViewDataBinding.inflateInternal or bind with the fixed
 * layout id, and the library builds the concrete subclass, whose constructor supplies both fields.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.telleto.android.digitize.databinding.LayoutToolbarBdBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for activity_ai_grammatical_analysis. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityAiGrammaticalAnalysisBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a plain View, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass calls this with the views it mapped; _localFieldCount is the number of observed
   * fields that subclass tracks, 1 in ActivityAiGrammaticalAnalysisBindingImpl.
   */
  public ActivityAiGrammaticalAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAiGrammaticalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ai_grammatical_analysis and returns the binding
    // the library creates for it, typed as this class.
    return ViewDataBinding.<ActivityAiGrammaticalAnalysisBinding>inflateInternal(inflater, R.layout.activity_ai_grammatical_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiGrammaticalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiGrammaticalAnalysisBinding>inflateInternal(inflater, R.layout.activity_ai_grammatical_analysis, null, false, component);
  }

  @Deprecated
  public static ActivityAiGrammaticalAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ai_grammatical_analysis; a view from
    // another layout yields a different binding type.
    return (ActivityAiGrammaticalAnalysisBinding) bind(component, view, R.layout.activity_ai_grammatical_analysis);
  }
}

