/*
 * Exposes the views of the common_dialog_layout layout (title, two message lines, a divider, and a
 * button row with cancel and confirm) as public final fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind with the same id and cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Code outside works with this abstract type; the subclass does the view lookup.
 */
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBtnLl;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  @NonNull
  public final TextView dialogMessage2Tv;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters run in alphabetical field order, so a subclass must reorder its looked-up views to
   * match.
   */
  public CommonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBtnLl, TextView dialogCancelBtn, TextView dialogConfirmBtn,
      TextView dialogMessage2Tv, TextView dialogMessageTv, TextView dialogTitleTv, View divider) {
    // The root and the local field count go to the base class before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnLl = dialogBtnLl;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogMessage2Tv = dialogMessage2Tv;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
    this.divider = divider;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the deprecated two-argument path, which uses a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflater can build root layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the matching binding, already typed by the
    // generic argument.
    return ViewDataBinding.<CommonDialogLayoutBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.common_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<CommonDialogLayoutBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.common_dialog_layout, null, false, component);
  }

  public static CommonDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a dialog view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the binding is chosen by this layout id, view has to be the root of
    // common_dialog_layout.
    return (CommonDialogLayoutBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.common_dialog_layout);
  }
}
