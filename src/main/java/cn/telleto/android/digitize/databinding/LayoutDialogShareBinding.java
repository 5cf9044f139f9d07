/*
 * Gives typed access to the layout_dialog_share layout: a TextView named fabClose and
 * layoutLlShare, which is the binding of a nested included layout. Callers reach the included
 * views through that child binding rather than directly. Instances come from the inflate
 * overloads, or from bind on a view already inflated from this layout. The constructor only stores
 * what it is given.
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

public abstract class LayoutDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView fabClose;

  /**
   * Holds a binding object rather than a view, and its own fields expose the included layout's
   * views.
   */
  @NonNull
  public final LayoutShareChanelBdBinding layoutLlShare;

  public LayoutDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fabClose, LayoutShareChanelBdBinding layoutLlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.layoutLlShare = layoutLlShare;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDialogShareBinding>inflateInternal(inflater, R.layout.layout_dialog_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutDialogShareBinding>inflateInternal(inflater, R.layout.layout_dialog_share, null, false, component);
  }

  public static LayoutDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout's id and casts the result to this type.
    return (LayoutDialogShareBinding)bind(component, view, R.layout.layout_dialog_share);
  }
}
