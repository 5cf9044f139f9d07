/*
 * Gives typed access to the version upgrade dialog layout, which has no views with ids and no
 * bindable values, so the class holds only factories. The two-argument and one-argument forms pass
 * DataBindingUtil's default component to the deprecated forms. Those inflate
 * layout_version_upgrade_dialog through ViewDataBinding.inflateInternal or wrap an existing view
 * with bind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_version_upgrade_dialog. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutVersionUpgradeDialogBinding extends ViewDataBinding {
  public LayoutVersionUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count goes straight to ViewDataBinding, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only gets root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVersionUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVersionUpgradeDialogBinding>inflateInternal(inflater, R.layout.layout_version_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LayoutVersionUpgradeDialogBinding>inflateInternal(inflater, R.layout.layout_version_upgrade_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutVersionUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVersionUpgradeDialogBinding) bind(component, view, R.layout.layout_version_upgrade_dialog);
  }
}

