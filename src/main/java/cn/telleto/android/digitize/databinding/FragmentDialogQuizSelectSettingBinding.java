/*
 * Gives typed access to fragment_dialog_quiz_select_setting together with two bindable variables:
 * a QuizSettingViewModel in mVm and a QuizSettingClick in mClick. The layout exposes no views by
 * id, so the class holds only these variables, their getters and the static entry points. The
 * setters are abstract, so a subclass decides how values are stored and rebound. The inflate and
 * bind methods obtain that subclass through the data binding library for this layout.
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
import welderex.hub.QuizSettingClick;
import welderex.hub.QuizSettingViewModel;

/**
 * Base type for fragment_dialog_quiz_select_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDialogQuizSelectSettingBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm hands back the stored reference as it is.
   */
  @Bindable
  protected QuizSettingViewModel mVm;

  /**
   * Held the same way as mVm, but set through setClick.
   */
  @Bindable
  protected QuizSettingClick mClick;

  public FragmentDialogQuizSelectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable QuizSettingViewModel vm);

  @Nullable
  public QuizSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable QuizSettingClick click);

  @Nullable
  public QuizSettingClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDialogQuizSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a binding created here uses whatever component
    // DataBindingUtil holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogQuizSelectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDialogQuizSelectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogQuizSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogQuizSelectSettingBinding>inflateInternal(inflater, R.layout.fragment_dialog_quiz_select_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogQuizSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogQuizSelectSettingBinding>inflateInternal(inflater, R.layout.fragment_dialog_quiz_select_setting, null, false, component);
  }

  @Deprecated
  public static FragmentDialogQuizSelectSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (FragmentDialogQuizSelectSettingBinding) bind(component, view, R.layout.fragment_dialog_quiz_select_setting);
  }
}

