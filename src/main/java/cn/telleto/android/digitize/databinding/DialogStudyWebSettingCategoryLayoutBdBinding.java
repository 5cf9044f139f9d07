/*
 * Gives typed access to the two divider views and the category label of the
 * dialog_study_web_setting_category_layout_bd layout. The bind overloads attach to a view tree
 * that has already been inflated, and the inflate overloads create one. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms that
 * take it. The implementation subclass supplies the three views once it has looked them up.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class DialogStudyWebSettingCategoryLayoutBdBinding extends ViewDataBinding {
  @NonNull
  public final View titleDivider;

  @NonNull
  public final View titleDividerLine;

  @NonNull
  public final TextView tvStudySettingCategory;

  /**
   * Stores views that have already been resolved. The implementation class passes titleDivider and
   * titleDividerLine from different array slots, so their order in this signature does not follow
   * the slot order.
   */
  public DialogStudyWebSettingCategoryLayoutBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleDivider, View titleDividerLine,
      TextView tvStudySettingCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleDivider = titleDivider;
    this.titleDividerLine = titleDividerLine;
    this.tvStudySettingCategory = tvStudySettingCategory;
  }

  public static DialogStudyWebSettingCategoryLayoutBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyWebSettingCategoryLayoutBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library check that the view belongs to this layout and choose the
    // binding class that matches it.
    return (DialogStudyWebSettingCategoryLayoutBdBinding)bind(component, view, R.layout.dialog_study_web_setting_category_layout_bd);
  }

  @NonNull
  public static DialogStudyWebSettingCategoryLayoutBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingCategoryLayoutBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is used for layout parameters. The view is attached to root only when attachToRoot
    // is true.
    return (DialogStudyWebSettingCategoryLayoutBdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_category_layout_bd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudyWebSettingCategoryLayoutBdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingCategoryLayoutBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view comes back unattached and without
    // parent-derived layout parameters.
    return (DialogStudyWebSettingCategoryLayoutBdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_category_layout_bd, null, false, component);
  }
}
