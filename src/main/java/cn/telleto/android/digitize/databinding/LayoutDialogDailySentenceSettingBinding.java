/*
 * Exposes the three checkboxes and the close button of the daily sentence setting dialog as typed
 * final fields. Static factories either inflate R.layout.layout_dialog_daily_sentence_setting or
 * bind to a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal
 * or bind with that one layout id, so the object returned is whichever subclass the data binding
 * library builds for the layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_daily_sentence_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogDailySentenceSettingBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor and never change; the subclass takes
   * them from the bindings array it maps out of the inflated layout.
   */
  @NonNull
  public final CheckBox cbDailySourceAll;

  @NonNull
  public final CheckBox cbDailySourceScene;

  @NonNull
  public final CheckBox cbDailySourceSub;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * _localFieldCount is the number of observable fields this binding watches and goes straight to
   * ViewDataBinding; the subclass shown passes 0.
   */
  public LayoutDialogDailySentenceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDailySourceAll,
      CheckBox cbDailySourceScene,
      CheckBox cbDailySourceSub,
      FloatingActionButton fabClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDailySourceAll = cbDailySourceAll;
    this.cbDailySourceScene = cbDailySourceScene;
    this.cbDailySourceSub = cbDailySourceSub;
    this.fabClose = fabClose;
  }

  @NonNull
  public static LayoutDialogDailySentenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root lends its layout params and receives the new view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDailySentenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogDailySentenceSettingBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailySentenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class for
    // R.layout.layout_dialog_daily_sentence_setting.
    return ViewDataBinding.<LayoutDialogDailySentenceSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_sentence_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailySentenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogDailySentenceSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_sentence_setting, null, false, component);
  }

  @Deprecated
  public static LayoutDialogDailySentenceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general type, so the result is cast; the layout id tells
    // the library which binding to build for the view.
    return (LayoutDialogDailySentenceSettingBinding) bind(component, view, R.layout.layout_dialog_daily_sentence_setting);
  }
}

