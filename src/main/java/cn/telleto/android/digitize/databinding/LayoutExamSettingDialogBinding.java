/*
 * Gives typed access to the exam settings dialog layout. A language ChipGroup with Chinese and
 * English chips, six SwitchCompat toggles and a finish TextView are exposed as public final
 * fields, along with a bindable ExamSettingInfo named info. A subclass passes the views to the
 * constructor and implements setInfo. Callers get an instance from the static inflate or bind
 * factories, which use DataBindingUtil's default component unless one is given and cast
 * ViewDataBinding's result to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.pojo.ExamSettingInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Base type for layout_exam_setting_dialog. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutExamSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgExamSettingLanguage;

  @NonNull
  public final Chip chipExamLangCn;

  @NonNull
  public final Chip chipExamLangEn;

  @NonNull
  public final SwitchCompat switchExamAutosound;

  @NonNull
  public final SwitchCompat switchExamNight;

  @NonNull
  public final SwitchCompat switchExamRetry;

  @NonNull
  public final SwitchCompat switchExamSkip;

  @NonNull
  public final SwitchCompat switchExamWrongdetail;

  @NonNull
  public final SwitchCompat switchExamWrongset;

  @NonNull
  public final TextView tvExamSettingFinish;

  /**
   * getInfo returns this unchanged; it is null until a subclass's setInfo stores a value.
   */
  @Bindable
  protected ExamSettingInfo mInfo;

  /**
   * Views arrive as positional arguments and six share the SwitchCompat type, so passing two
   * switches in swapped order still compiles but binds each field to the other switch.
   */
  public LayoutExamSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgExamSettingLanguage,
      Chip chipExamLangCn,
      Chip chipExamLangEn,
      SwitchCompat switchExamAutosound,
      SwitchCompat switchExamNight,
      SwitchCompat switchExamRetry,
      SwitchCompat switchExamSkip,
      SwitchCompat switchExamWrongdetail,
      SwitchCompat switchExamWrongset,
      TextView tvExamSettingFinish) {
    // The local field count is how many observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgExamSettingLanguage = cgExamSettingLanguage;
    this.chipExamLangCn = chipExamLangCn;
    this.chipExamLangEn = chipExamLangEn;
    this.switchExamAutosound = switchExamAutosound;
    this.switchExamNight = switchExamNight;
    this.switchExamRetry = switchExamRetry;
    this.switchExamSkip = switchExamSkip;
    this.switchExamWrongdetail = switchExamWrongdetail;
    this.switchExamWrongset = switchExamWrongset;
    this.tvExamSettingFinish = tvExamSettingFinish;
  }

  public abstract void setInfo(@Nullable ExamSettingInfo info);

  @Nullable
  public ExamSettingInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutExamSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which inflates
    // R.layout.layout_exam_setting_dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExamSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExamSettingDialogBinding bind(@NonNull View view) {
    // bind attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamSettingDialogBinding>inflateInternal(inflater, R.layout.layout_exam_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExamSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the binding's root view
    // wherever it is shown.
    return ViewDataBinding.<LayoutExamSettingDialogBinding>inflateInternal(inflater, R.layout.layout_exam_setting_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutExamSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamSettingDialogBinding) bind(component, view, R.layout.layout_exam_setting_dialog);
  }
}

