/*
 * Gives typed access to the divider line and the radio button of the
 * dialog_study_web_setting_content_layout layout. The bind overloads wrap a view that has already
 * been inflated, and the inflate overloads create a new tree. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * The subclass resolves both views and hands them to the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class DialogStudyWebSettingContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RadioButton tvSettingItemContent;

  /**
   * Takes the two views already cast by the subclass: dividerLine comes from slot 1 and
   * tvSettingItemContent from slot 2.
   */
  public DialogStudyWebSettingContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, RadioButton tvSettingItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.tvSettingItemContent = tvSettingItemContent;
  }

  public static DialogStudyWebSettingContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyWebSettingContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies this layout's resource id so the library can match the view tree and return the
    // binding of this type.
    return (DialogStudyWebSettingContentLayoutBinding)bind(component, view, R.layout.dialog_study_web_setting_content_layout);
  }

  @NonNull
  public static DialogStudyWebSettingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters. With true, the inflated
    // view is added to root.
    return (DialogStudyWebSettingContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudyWebSettingContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so the caller has to attach the root view itself.
    return (DialogStudyWebSettingContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_content_layout, null, false, component);
  }
}
