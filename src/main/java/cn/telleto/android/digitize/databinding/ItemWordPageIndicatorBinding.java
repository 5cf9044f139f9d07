/*
 * Declares the abstract binding for item_word_page_indicator, exposing its divider view, divider
 * image and indicator text as public final fields, plus static methods that inflate the layout or
 * attach to an existing root. The short overloads fill in the default binding component and
 * delegate to the deprecated component-taking ones, which hand the layout resource to
 * ViewDataBinding. The concrete subclass then supplies the three views through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for item_word_page_indicator. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ItemWordPageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivWordPhraseDivider;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Receives the child views already found in the view tree. They are stored once and never
   * reassigned, so callers can hold them for the binding's life.
   */
  public ItemWordPageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView ivWordPhraseDivider,
      TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivWordPhraseDivider = ivWordPhraseDivider;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static ItemWordPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordPageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordPageIndicatorBinding>inflateInternal(inflater, R.layout.item_word_page_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordPageIndicatorBinding>inflateInternal(inflater, R.layout.item_word_page_indicator, null, false, component);
  }

  @Deprecated
  public static ItemWordPageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_word_page_indicator.
    return (ItemWordPageIndicatorBinding) bind(component, view, R.layout.item_word_page_indicator);
  }
}

