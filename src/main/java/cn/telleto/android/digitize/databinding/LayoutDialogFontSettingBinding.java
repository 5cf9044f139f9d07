/*
 * Exposes the one RadioGroup of the font setting dialog as a typed final field. Static factories
 * inflate R.layout.layout_dialog_font_setting or bind to a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * those that take one, which call into ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_font_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogFontSettingBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes; it is set once in the constructor.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  public LayoutDialogFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends its layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogFontSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for the font setting layout, typed as this class.
    return ViewDataBinding.<LayoutDialogFontSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_font_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogFontSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_font_setting, null, false, component);
  }

  @Deprecated
  public static LayoutDialogFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general type.
    return (LayoutDialogFontSettingBinding) bind(component, view, R.layout.layout_dialog_font_setting);
  }
}

