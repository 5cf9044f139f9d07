/*
 * Gives typed access to the thirteen id views of layout_dialog_daily_english_word_setting: eleven
 * CheckBox fields, a FloatingActionButton and a RadioGroup. It also supplies the static helpers to
 * inflate or bind that layout. The Impl finds the views while mapping the tree and passes them to
 * the constructor in one fixed order, and the constructor stores each in a final field. The short
 * inflate and bind overloads read DataBindingUtil's default component and call the deprecated
 * explicit-component ones, which pass the layout id to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_daily_english_word_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogDailyEnglishWordSettingBinding extends ViewDataBinding {
  /**
   * The eleven CheckBox fields from here to cbDailySourceSubject are filled by the Impl from slots
   * 1 to 11, in this declared order.
   */
  @NonNull
  public final CheckBox cbDailySourceAcademic;

  @NonNull
  public final CheckBox cbDailySourceAll;

  @NonNull
  public final CheckBox cbDailySourceCet4;

  @NonNull
  public final CheckBox cbDailySourceCet6;

  @NonNull
  public final CheckBox cbDailySourceDifferentRegions;

  @NonNull
  public final CheckBox cbDailySourceDifferentRegister;

  @NonNull
  public final CheckBox cbDailySourceLanguageStudy;

  @NonNull
  public final CheckBox cbDailySourceOxford;

  @NonNull
  public final CheckBox cbDailySourcePostgraduate;

  @NonNull
  public final CheckBox cbDailySourceScb;

  @NonNull
  public final CheckBox cbDailySourceSubject;

  /**
   * Taken from slot 12 as a FloatingActionButton from the material components library.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Taken from slot 13, and this class sets no check listener on it.
   */
  @NonNull
  public final RadioGroup rgDailyWordSort;

  public LayoutDialogDailyEnglishWordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDailySourceAcademic,
      CheckBox cbDailySourceAll,
      CheckBox cbDailySourceCet4,
      CheckBox cbDailySourceCet6,
      CheckBox cbDailySourceDifferentRegions,
      CheckBox cbDailySourceDifferentRegister,
      CheckBox cbDailySourceLanguageStudy,
      CheckBox cbDailySourceOxford,
      CheckBox cbDailySourcePostgraduate,
      CheckBox cbDailySourceScb,
      CheckBox cbDailySourceSubject,
      FloatingActionButton fabClose,
      RadioGroup rgDailyWordSort) {
    // Parameter order matches the Impl's slot order, so moving a parameter means moving the
    // matching cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDailySourceAcademic = cbDailySourceAcademic;
    this.cbDailySourceAll = cbDailySourceAll;
    this.cbDailySourceCet4 = cbDailySourceCet4;
    this.cbDailySourceCet6 = cbDailySourceCet6;
    this.cbDailySourceDifferentRegions = cbDailySourceDifferentRegions;
    this.cbDailySourceDifferentRegister = cbDailySourceDifferentRegister;
    this.cbDailySourceLanguageStudy = cbDailySourceLanguageStudy;
    this.cbDailySourceOxford = cbDailySourceOxford;
    this.cbDailySourcePostgraduate = cbDailySourcePostgraduate;
    this.cbDailySourceScb = cbDailySourceScb;
    this.cbDailySourceSubject = cbDailySourceSubject;
    this.fabClose = fabClose;
    this.rgDailyWordSort = rgDailyWordSort;
  }

  @NonNull
  public static LayoutDialogDailyEnglishWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDailyEnglishWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogDailyEnglishWordSettingBinding bind(@NonNull View view) {
    // Shortcut that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailyEnglishWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDailyEnglishWordSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_english_word_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailyEnglishWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutDialogDailyEnglishWordSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_english_word_setting, null, false, component);
  }

  @Deprecated
  public static LayoutDialogDailyEnglishWordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, and the cast assumes that
    // layout.
    return (LayoutDialogDailyEnglishWordSettingBinding) bind(component, view, R.layout.layout_dialog_daily_english_word_setting);
  }
}

