/*
 * Exposes the views of the English word detail setting dialog as typed final fields: a close
 * button, a theme preview image, a font radio group, three SwitchCompat toggles and a
 * SegmentTabLayout. Static factories inflate R.layout.layout_dialog_english_word_detail_setting or
 * bind to a view already inflated from it through ViewDataBinding, and they return this type. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * those that take one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_english_word_detail_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogEnglishWordDetailSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's bindings array,
   * so it points at the same view for the life of the binding.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView ivThemeShow;

  @NonNull
  public final RadioGroup radioGroupFont;

  /**
   * switchDaiti, switchLingjian and switchZhuyin share a type, so they are told apart only by the
   * argument position that fills each one.
   */
  @NonNull
  public final SwitchCompat switchDaiti;

  @NonNull
  public final SwitchCompat switchLingjian;

  @NonNull
  public final SwitchCompat switchZhuyin;

  @NonNull
  public final SegmentTabLayout wordThemeTypeTab;

  /**
   * The argument order must match the cast order the subclass uses on its bindings array; the
   * three SwitchCompat arguments could be swapped without any type error.
   */
  public LayoutDialogEnglishWordDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose,
      ImageView ivThemeShow,
      RadioGroup radioGroupFont,
      SwitchCompat switchDaiti,
      SwitchCompat switchLingjian,
      SwitchCompat switchZhuyin,
      SegmentTabLayout wordThemeTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.ivThemeShow = ivThemeShow;
    this.radioGroupFont = radioGroupFont;
    this.switchDaiti = switchDaiti;
    this.switchLingjian = switchLingjian;
    this.switchZhuyin = switchZhuyin;
    this.wordThemeTypeTab = wordThemeTypeTab;
  }

  @NonNull
  public static LayoutDialogEnglishWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogEnglishWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogEnglishWordDetailSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogEnglishWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal to this class.
    return ViewDataBinding.<LayoutDialogEnglishWordDetailSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_english_word_detail_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogEnglishWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogEnglishWordDetailSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_english_word_detail_setting, null, false, component);
  }

  @Deprecated
  public static LayoutDialogEnglishWordDetailSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding's bind; the layout id tells the library which
    // binding to build.
    return (LayoutDialogEnglishWordDetailSettingBinding) bind(component, view, R.layout.layout_dialog_english_word_detail_setting);
  }
}

