/*
 * Holds the arrow ImageView and title TextView of layout_ai_grammatical_more and offers one
 * inflate and one bind entry point, both passing DataBindingUtil's default component and the
 * layout id to ViewDataBinding.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for layout_ai_grammatical_more (the "show more" row of the grammar analysis page). It holds the
 * views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutAiGrammaticalMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView headTitle;

  /**
   * Called by the subclass with the two views in this order, arrow first and then title.
   */
  public LayoutAiGrammaticalMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, TextView headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.headTitle = headTitle;
  }

  @NonNull
  public static LayoutAiGrammaticalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other layouts here, there is no deprecated overload taking a component; the
    // default component goes straight to inflateInternal.
    return ViewDataBinding.<LayoutAiGrammaticalMoreBinding>inflateInternal(inflater, R.layout.layout_ai_grammatical_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAiGrammaticalMoreBinding bind(@NonNull View view) {
    return (LayoutAiGrammaticalMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ai_grammatical_more);
  }
}
