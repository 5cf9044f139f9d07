/*
 * Holds typed references to the views of the daily-word settings dialog layout, and has static
 * factories that build the binding. They either inflate R.layout.layout_dialog_daily_word_setting
 * or attach to a view tree already inflated from it. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, and that overload calls into ViewDataBinding. The concrete subclass
 * passes every view in through the constructor, so all fields are final and set before any caller
 * holds the object. Callers read the check boxes, radio buttons, radio group and close button
 * straight from these public fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogDailyWordSettingBinding extends ViewDataBinding {
  /**
   * Nothing in this class links the AppCompatCheckBox fields to each other. Any combination of
   * them, including none checked, can be read back, unlike radio buttons held in a RadioGroup.
   */
  @NonNull
  public final AppCompatCheckBox cbDailyNumAll;

  @NonNull
  public final AppCompatCheckBox cbDailyNumFive;

  @NonNull
  public final AppCompatCheckBox cbDailyNumFour;

  @NonNull
  public final AppCompatCheckBox cbDailyNumMore;

  @NonNull
  public final AppCompatCheckBox cbDailyNumThree;

  @NonNull
  public final AppCompatCheckBox cbDailyNumTwo;

  @NonNull
  public final AppCompatCheckBox cbDailySourceChengyu;

  @NonNull
  public final AppCompatCheckBox cbDailySourceErhuaci;

  @NonNull
  public final AppCompatCheckBox cbDailySourceQingshengci;

  @NonNull
  public final AppCompatCheckBox cbDailySourceScb;

  @NonNull
  public final AppCompatCheckBox cbDailySourceShuyu;

  @NonNull
  public final AppCompatCheckBox cbDailySourceWailaici;

  @NonNull
  public final AppCompatCheckBox cbDailySourceYixingci;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final AppCompatRadioButton rbDailyListAtoz;

  @NonNull
  public final AppCompatRadioButton rbDailyListRandom;

  @NonNull
  public final AppCompatRadioButton rbDailyListZtoa;

  @NonNull
  public final RadioGroup rgDailyWordSort;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0. The views arrive in alphabetical order of the field names, not in the order they
   * appear in the dialog. For example, cbDailyNumFive comes before cbDailyNumFour, so a caller
   * must match each argument by name.
   */
  public LayoutDialogDailyWordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbDailyNumAll, AppCompatCheckBox cbDailyNumFive,
      AppCompatCheckBox cbDailyNumFour, AppCompatCheckBox cbDailyNumMore,
      AppCompatCheckBox cbDailyNumThree, AppCompatCheckBox cbDailyNumTwo,
      AppCompatCheckBox cbDailySourceChengyu, AppCompatCheckBox cbDailySourceErhuaci,
      AppCompatCheckBox cbDailySourceQingshengci, AppCompatCheckBox cbDailySourceScb,
      AppCompatCheckBox cbDailySourceShuyu, AppCompatCheckBox cbDailySourceWailaici,
      AppCompatCheckBox cbDailySourceYixingci, FloatingActionButton fabClose,
      AppCompatRadioButton rbDailyListAtoz, AppCompatRadioButton rbDailyListRandom,
      AppCompatRadioButton rbDailyListZtoa, RadioGroup rgDailyWordSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDailyNumAll = cbDailyNumAll;
    this.cbDailyNumFive = cbDailyNumFive;
    this.cbDailyNumFour = cbDailyNumFour;
    this.cbDailyNumMore = cbDailyNumMore;
    this.cbDailyNumThree = cbDailyNumThree;
    this.cbDailyNumTwo = cbDailyNumTwo;
    this.cbDailySourceChengyu = cbDailySourceChengyu;
    this.cbDailySourceErhuaci = cbDailySourceErhuaci;
    this.cbDailySourceQingshengci = cbDailySourceQingshengci;
    this.cbDailySourceScb = cbDailySourceScb;
    this.cbDailySourceShuyu = cbDailySourceShuyu;
    this.cbDailySourceWailaici = cbDailySourceWailaici;
    this.cbDailySourceYixingci = cbDailySourceYixingci;
    this.fabClose = fabClose;
    this.rbDailyListAtoz = rbDailyListAtoz;
    this.rbDailyListRandom = rbDailyListRandom;
    this.rbDailyListZtoa = rbDailyListZtoa;
    this.rgDailyWordSort = rgDailyWordSort;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once. With false, root only
   * supplies layout parameters for the layout's top view, and the caller attaches it later.
   */
  @NonNull
  public static LayoutDialogDailyWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDailyWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The resource id decides which layout is read, so the views found must match the
    // field types or the subclass constructor's casts throw.
    return ViewDataBinding.<LayoutDialogDailyWordSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_word_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the layout parameters written on the
   * layout's top view. The caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutDialogDailyWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDailyWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDailyWordSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_word_setting, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one. The view must be the top view of
   * an inflated layout_dialog_daily_word_setting. The result comes back as ViewDataBinding and is
   * cast to this type.
   */
  public static LayoutDialogDailyWordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDailyWordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogDailyWordSettingBinding)bind(component, view, R.layout.layout_dialog_daily_word_setting);
  }
}
