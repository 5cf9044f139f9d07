/*
 * Declares the typed handle for the English word-show dialog layout, which exposes one
 * FrameLayout. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand
 * R.layout.layout_dialog_word_show_eng to ViewDataBinding.inflateInternal or bind, and the
 * resulting subclass supplies the view through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_word_show_eng. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogWordShowEngBinding extends ViewDataBinding {
  /**
   * The layout's only id'd view. It is final and assigned once during construction.
   */
  @NonNull
  public final FrameLayout content;

  public LayoutDialogWordShowEngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LayoutDialogWordShowEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordShowEngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogWordShowEngBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordShowEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id selects which binding inflateInternal
    // returns.
    return ViewDataBinding.<LayoutDialogWordShowEngBinding>inflateInternal(inflater, R.layout.layout_dialog_word_show_eng, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordShowEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWordShowEngBinding>inflateInternal(inflater, R.layout.layout_dialog_word_show_eng, null, false, component);
  }

  @Deprecated
  public static LayoutDialogWordShowEngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dialog_word_show_eng.
    return (LayoutDialogWordShowEngBinding) bind(component, view, R.layout.layout_dialog_word_show_eng);
  }
}

