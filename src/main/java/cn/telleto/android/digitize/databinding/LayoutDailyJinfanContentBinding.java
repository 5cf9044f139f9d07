/*
 * Gives typed access to the four views of layout_daily_jinfan_content and holds three bindable
 * values: a content string and two Spannable texts for the jin and fan views. Inflation and
 * binding go through static entry points that each name R.layout.layout_daily_jinfan_content,
 * using DataBindingUtil's default component when none is passed. The setters are abstract and
 * implemented by the subclass, and the getters return the protected fields it writes.
 */
package cn.telleto.android.digitize.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDailyJinfanContentBinding extends ViewDataBinding {
  /**
   * Resolved by view id rather than by binding tag, unlike tvBianxiWords.
   */
  @NonNull
  public final ConstraintLayout llJinfanContent;

  @NonNull
  public final TextView tvBianxiWords;

  @NonNull
  public final TextView tvFanText;

  @NonNull
  public final TextView tvJinText;

  /**
   * Holds the text the subclass renders into tvBianxiWords; null is passed on as it is.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Spannable mFanText;

  @Bindable
  protected Spannable mJinText;

  public LayoutDailyJinfanContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llJinfanContent, TextView tvBianxiWords,
      TextView tvFanText, TextView tvJinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llJinfanContent = llJinfanContent;
    this.tvBianxiWords = tvBianxiWords;
    this.tvFanText = tvFanText;
    this.tvJinText = tvJinText;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setFanText(@Nullable Spannable fanText);

  @Nullable
  public Spannable getFanText() {
    return mFanText;
  }

  public abstract void setJinText(@Nullable Spannable jinText);

  @Nullable
  public Spannable getJinText() {
    return mJinText;
  }

  @NonNull
  public static LayoutDailyJinfanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyJinfanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyJinfanContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyJinfanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyJinfanContentBinding>inflateInternal(inflater, R.layout.layout_daily_jinfan_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyJinfanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller places the
    // returned root view.
    return ViewDataBinding.<LayoutDailyJinfanContentBinding>inflateInternal(inflater, R.layout.layout_daily_jinfan_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyJinfanContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must be this layout's root.
    return (LayoutDailyJinfanContentBinding)bind(component, view, R.layout.layout_daily_jinfan_content);
  }
}
