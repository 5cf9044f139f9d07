/*
 * Declares the word-item binding for layout_qshz_word_item: four view handles plus two bindable
 * strings, pinyin and text key. A subclass writes those strings through the abstract setters, and
 * the getters read them back. The factories follow the same default-component pattern and resolve
 * through the layout_qshz_word_item resource.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class LayoutQshzWordItemBinding extends ViewDataBinding {
  @Bindable
  protected String mPinyin;

  @Bindable
  protected String mTextKey;

  @NonNull
  public final AudioImageView ivDailySound;

  @NonNull
  public final LinearLayout llPinyinSound;

  @NonNull
  public final TextView tvPinyinText;

  @NonNull
  public final TextView tvWordKey;

  /**
   * _localFieldCount and the component go to the base class; the view arguments are stored
   * unchanged.
   */
  public LayoutQshzWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioImageView ivDailySound, LinearLayout llPinyinSound, TextView tvPinyinText,
      TextView tvWordKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDailySound = ivDailySound;
    this.llPinyinSound = llPinyinSound;
    this.tvPinyinText = tvPinyinText;
    this.tvWordKey = tvWordKey;
  }

  @NonNull
  public static LayoutQshzWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQshzWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return (LayoutQshzWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_qshz_word_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQshzWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQshzWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached.
    return (LayoutQshzWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_qshz_word_item, null, false, component);
  }

  public static LayoutQshzWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQshzWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and the layout_qshz_word_item resource.
    return (LayoutQshzWordItemBinding)bind(component, view, R.layout.layout_qshz_word_item);
  }

  /**
   * Left abstract; the implementing binding decides how the value is stored and applied to the
   * views.
   */
  public abstract void setPinyin(@Nullable String pinyin);

  @Nullable
  public String getPinyin() {
    return mPinyin;
  }

  /**
   * Left abstract like setPinyin; it writes the value that getTextKey returns.
   */
  public abstract void setTextKey(@Nullable String textKey);

  @Nullable
  public String getTextKey() {
    return mTextKey;
  }
}
