/*
 * Gives typed access to the ImageView, RecyclerView and TextView of
 * layout_dialog_common_select_list, plus static helpers to inflate it or bind an existing copy.
 * The Impl pulls the three views out of the mapped tree and passes them to the constructor, which
 * stores them in final fields. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated ones that name the layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_common_select_list. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogCommonSelectListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommonSelectClose;

  @NonNull
  public final RecyclerView rvCommonSelectList;

  @NonNull
  public final TextView tvCommonSelectTitle;

  public LayoutDialogCommonSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommonSelectClose,
      RecyclerView rvCommonSelectList,
      TextView tvCommonSelectTitle) {
    // Only the count of watched fields goes up, and the three views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommonSelectClose = ivCommonSelectClose;
    this.rvCommonSelectList = rvCommonSelectList;
    this.tvCommonSelectTitle = tvCommonSelectTitle;
  }

  @NonNull
  public static LayoutDialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogCommonSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogCommonSelectListBinding>inflateInternal(inflater, R.layout.layout_dialog_common_select_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<LayoutDialogCommonSelectListBinding>inflateInternal(inflater, R.layout.layout_dialog_common_select_list, null, false, component);
  }

  @Deprecated
  public static LayoutDialogCommonSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogCommonSelectListBinding) bind(component, view, R.layout.layout_dialog_common_select_list);
  }
}

