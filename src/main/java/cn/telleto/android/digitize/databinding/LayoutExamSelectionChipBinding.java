/*
 * Declares the bindable inputs of an exam option chip: a data object plus a language type and
 * background, stroke and text colors. Each value sits in a protected field that its getter returns
 * and its abstract setter, implemented in LayoutExamSelectionChipBindingImpl, writes. No view is
 * exposed as a field, so callers only set variables. The static inflate and bind factories resolve
 * the default component and pass R.layout.layout_exam_selection_chip to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_exam_selection_chip. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutExamSelectionChipBinding extends ViewDataBinding {
  /**
   * The colors are boxed so that null means unset; the Impl turns a null background or stroke into
   * 0 and skips a null text color.
   */
  @Bindable
  protected Integer mBgColor;

  /**
   * Typed as Object; the Impl renders it only when it is an ExamOptionEntity and otherwise leaves
   * the text unchanged.
   */
  @Bindable
  protected Object mData;

  /**
   * The Impl compares this to 7 and 8 to pick the text; null unboxes to 0 and so selects the word.
   */
  @Bindable
  protected Integer mLanguageType;

  @Bindable
  protected Integer mStrokeColor;

  @Bindable
  protected Integer mTextColor;

  public LayoutExamSelectionChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view parameters: neither of the layout's views has an id, so the Impl keeps both
    // privately.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBgColor(@Nullable Integer bgColor);

  @Nullable
  public Integer getBgColor() {
    return mBgColor;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  public abstract void setLanguageType(@Nullable Integer languageType);

  @Nullable
  public Integer getLanguageType() {
    return mLanguageType;
  }

  public abstract void setStrokeColor(@Nullable Integer strokeColor);

  @Nullable
  public Integer getStrokeColor() {
    return mStrokeColor;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static LayoutExamSelectionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExamSelectionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExamSelectionChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamSelectionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamSelectionChipBinding>inflateInternal(inflater, R.layout.layout_exam_selection_chip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExamSelectionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExamSelectionChipBinding>inflateInternal(inflater, R.layout.layout_exam_selection_chip, null, false, component);
  }

  @Deprecated
  public static LayoutExamSelectionChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamSelectionChipBinding) bind(component, view, R.layout.layout_exam_selection_chip);
  }
}

