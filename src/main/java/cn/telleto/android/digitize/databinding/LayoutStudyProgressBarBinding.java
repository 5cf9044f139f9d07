/*
 * Declares the binding for layout_study_progress_bar, which holds five AppCompatRadioButton views
 * and six bindable values: lastPhase and phase as Integers and four show flags as Booleans. The
 * constructor stores each button in a public final field. The getters return the stored values,
 * which are null until set, and the setters are abstract, so mapping the values onto the buttons
 * is up to the concrete subclass that inflate or bind returns. inflate creates the layout, and
 * bind attaches to a view already inflated from it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutStudyProgressBarBinding extends ViewDataBinding {
  /**
   * Buttons are passed in once by the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatRadioButton tvStudyTestProgressFirst;

  @NonNull
  public final AppCompatRadioButton tvStudyTestProgressFour;

  @NonNull
  public final AppCompatRadioButton tvStudyTestProgressSecond;

  @NonNull
  public final AppCompatRadioButton tvStudyTestProgressThird;

  @NonNull
  public final AppCompatRadioButton tvStudyTestProgressTitle;

  /**
   * Boxed values: each of the six inputs can be null, which is also its state before its setter is
   * first called.
   */
  @Bindable
  protected Integer mLastPhase;

  @Bindable
  protected Integer mPhase;

  @Bindable
  protected Boolean mShowFive;

  @Bindable
  protected Boolean mShowFour;

  @Bindable
  protected Boolean mShowOne;

  @Bindable
  protected Boolean mShowThree;

  public LayoutStudyProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton tvStudyTestProgressFirst,
      AppCompatRadioButton tvStudyTestProgressFour, AppCompatRadioButton tvStudyTestProgressSecond,
      AppCompatRadioButton tvStudyTestProgressThird, AppCompatRadioButton tvStudyTestProgressTitle) {
    // Base class setup comes first, since Java requires the super call before the final fields can
    // be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStudyTestProgressFirst = tvStudyTestProgressFirst;
    this.tvStudyTestProgressFour = tvStudyTestProgressFour;
    this.tvStudyTestProgressSecond = tvStudyTestProgressSecond;
    this.tvStudyTestProgressThird = tvStudyTestProgressThird;
    this.tvStudyTestProgressTitle = tvStudyTestProgressTitle;
  }

  /**
   * Abstract setters: this type only stores and exposes the values and has no code that writes
   * them to views.
   */
  public abstract void setLastPhase(@Nullable Integer lastPhase);

  @Nullable
  public Integer getLastPhase() {
    return mLastPhase;
  }

  public abstract void setPhase(@Nullable Integer phase);

  @Nullable
  public Integer getPhase() {
    return mPhase;
  }

  public abstract void setShowFive(@Nullable Boolean showFive);

  @Nullable
  public Boolean getShowFive() {
    return mShowFive;
  }

  public abstract void setShowFour(@Nullable Boolean showFour);

  @Nullable
  public Boolean getShowFour() {
    return mShowFour;
  }

  public abstract void setShowOne(@Nullable Boolean showOne);

  @Nullable
  public Boolean getShowOne() {
    return mShowOne;
  }

  public abstract void setShowThree(@Nullable Boolean showThree);

  @Nullable
  public Boolean getShowThree() {
    return mShowThree;
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once; with false, root is only
   * used for layout parameters.
   */
  @NonNull
  public static LayoutStudyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyProgressBarBinding>inflateInternal(inflater, R.layout.layout_study_progress_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutStudyProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyProgressBarBinding>inflateInternal(inflater, R.layout.layout_study_progress_bar, null, false, component);
  }

  /**
   * For a view inflated elsewhere from layout_study_progress_bar; the lookup result is cast to
   * this binding type.
   */
  public static LayoutStudyProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutStudyProgressBarBinding)bind(component, view, R.layout.layout_study_progress_bar);
  }
}
