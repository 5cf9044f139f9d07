/*
 * Declares the binding for the user-preference choice screen: two image views and a container as
 * final fields, plus two bindable variables, a click handler and a dictation view model. The
 * getters return the protected fields, but the setters are abstract, so a concrete subclass stores
 * each value and schedules the rebind. Instances come from the inflate overloads, which all reach
 * inflateInternal with activity_user_preference_choice, or from bind on an inflated view.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.UserPreferenceClickHandler;

/**
 * 用户偏好
 *
 * */
public abstract class ActivityUserPreferenceChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserPreferenceStudent;

  @NonNull
  public final ImageView ivUserPreferenceTeacher;

  @NonNull
  public final LinearLayout llUserPreferenceContainer;

  /**
   * The field is null until a subclass setter writes it, and getClick returns whatever was last
   * stored.
   */
  @Bindable
  protected UserPreferenceClickHandler mClick;

  @Bindable
  protected DictationHomeViewModel mVm;

  /**
   * Receives the three views that have ids, already located; _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  public ActivityUserPreferenceChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserPreferenceStudent, ImageView ivUserPreferenceTeacher,
      LinearLayout llUserPreferenceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserPreferenceStudent = ivUserPreferenceStudent;
    this.ivUserPreferenceTeacher = ivUserPreferenceTeacher;
    this.llUserPreferenceContainer = llUserPreferenceContainer;
  }

  @NonNull
  public static ActivityUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPreferenceChoiceBinding>inflateInternal(inflater, R.layout.activity_user_preference_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserPreferenceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityUserPreferenceChoiceBinding>inflateInternal(inflater, R.layout.activity_user_preference_choice, null, false, component);
  }

  public static ActivityUserPreferenceChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPreferenceChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout id and casts it to this type.
    return (ActivityUserPreferenceChoiceBinding)bind(component, view, R.layout.activity_user_preference_choice);
  }

  @Nullable
  public UserPreferenceClickHandler getClick() {
    return mClick;
  }

  @Nullable
  public DictationHomeViewModel getVm() {
    return mVm;
  }

  /**
   * This setter is abstract, so the code that writes mClick lives in the concrete subclass;
   * getClick only reads that field.
   */
  public abstract void setClick(@Nullable UserPreferenceClickHandler Click);

  /**
   * The view model works the same way: getVm returns mVm, which only a subclass implementation of
   * this setter writes.
   */
  public abstract void setVm(@Nullable DictationHomeViewModel Vm);
}
