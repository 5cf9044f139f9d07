/*
 * Holds the views of one row of the text compare list as public final fields: two TextViews
 * (tvContent and tvTranslate), two AppAudioPlayViews (audioContent and audioTranslate) and three
 * LinearLayouts (llOriginalContent, llOriginalCopy and llOriginalTranslate). The constructor sets
 * each field once from the views the subclass found, so a holder of the binding reaches them
 * without findViewById. The static inflate and bind methods create the binding from
 * layout_text_compare_item or from a view already inflated from it.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;
import com.welderex.widget.AppAudioPlayView;

/**
 * Base type for layout_text_compare_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutTextCompareItemBinding extends ViewDataBinding {
  @NonNull
  public final AppAudioPlayView audioContent;

  @NonNull
  public final AppAudioPlayView audioTranslate;

  @NonNull
  public final LinearLayout llOriginalContent;

  @NonNull
  public final LinearLayout llOriginalCopy;

  @NonNull
  public final LinearLayout llOriginalTranslate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The seven views arrive in the order of slots 1 to 7 in the subclass's bindings array. If a
   * parameter's position changes, the casts there must change to match.
   */
  public LayoutTextCompareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppAudioPlayView audioContent,
      AppAudioPlayView audioTranslate,
      LinearLayout llOriginalContent,
      LinearLayout llOriginalCopy,
      LinearLayout llOriginalTranslate,
      TextView tvContent,
      TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContent = audioContent;
    this.audioTranslate = audioTranslate;
    this.llOriginalContent = llOriginalContent;
    this.llOriginalCopy = llOriginalCopy;
    this.llOriginalTranslate = llOriginalTranslate;
    this.tvContent = tvContent;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static LayoutTextCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so that the overload taking a component does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTextCompareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row's layout and returns its binding. With attachToRoot true, the row is also
    // added to root.
    return ViewDataBinding.<LayoutTextCompareItemBinding>inflateInternal(inflater, R.layout.layout_text_compare_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTextCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTextCompareItemBinding>inflateInternal(inflater, R.layout.layout_text_compare_item, null, false, component);
  }

  @Deprecated
  public static LayoutTextCompareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_text_compare_item, because the layout id chooses the binding
    // type that is cast here.
    return (LayoutTextCompareItemBinding) bind(component, view, R.layout.layout_text_compare_item);
  }
}

