/*
 * Gives typed access to the two RecyclerViews and three text labels of the
 * dialog_study_web_setting_layout layout. The bind overloads wrap an existing view tree, and the
 * inflate overloads inflate the layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one. The subclass
 * finds the five views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class DialogStudyWebSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudyWebCategory;

  @NonNull
  public final RecyclerView rvStudyWebSetting;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvStudySettingCategory;

  @NonNull
  public final TextView tvStudySettingSort;

  /**
   * The recycler views arrive from slots 1 and 2, and the three labels arrive from slots 5, 3 and
   * 4, in the order of this signature.
   */
  public DialogStudyWebSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStudyWebCategory, RecyclerView rvStudyWebSetting,
      TextView tvDialogSure, TextView tvStudySettingCategory, TextView tvStudySettingSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudyWebCategory = rvStudyWebCategory;
    this.rvStudyWebSetting = rvStudyWebSetting;
    this.tvDialogSure = tvDialogSure;
    this.tvStudySettingCategory = tvStudySettingCategory;
    this.tvStudySettingSort = tvStudySettingSort;
  }

  public static DialogStudyWebSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyWebSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to use for this view tree before the
    // result is cast.
    return (DialogStudyWebSettingLayoutBinding)bind(component, view, R.layout.dialog_study_web_setting_layout);
  }

  @NonNull
  public static DialogStudyWebSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters. The view is added to root only when attachToRoot
    // is true.
    return (DialogStudyWebSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudyWebSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyWebSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the view goes.
    return (DialogStudyWebSettingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_web_setting_layout, null, false, component);
  }
}
