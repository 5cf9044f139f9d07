/*
 * Gives typed access to the dialog_broadcast_alert_layout: three TextViews for cancel, confirm and
 * message, which the concrete subclass fills in. All static factories route to ViewDataBinding
 * with R.layout.dialog_broadcast_alert_layout and return the instance built for that layout. When
 * the component is omitted, DataBindingUtil.getDefaultComponent() is used.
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

/**
 * Base type for dialog_broadcast_alert_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogBroadcastAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  @NonNull
  public final TextView dialogMessageTv;

  /**
   * The subclass hands over the three TextViews in slot order 1 to 3: cancel, confirm, message.
   */
  public DialogBroadcastAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelBtn,
      TextView dialogConfirmBtn,
      TextView dialogMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogMessageTv = dialogMessageTv;
  }

  @NonNull
  public static DialogBroadcastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the dialog content is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBroadcastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, which suits content that is set into a dialog afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBroadcastAlertLayoutBinding bind(@NonNull View view) {
    // Binds content that was already inflated, with no new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component replaces the default source of binding adapters.
    return ViewDataBinding.<DialogBroadcastAlertLayoutBinding>inflateInternal(inflater, R.layout.dialog_broadcast_alert_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastAlertLayoutBinding>inflateInternal(inflater, R.layout.dialog_broadcast_alert_layout, null, false, component);
  }

  @Deprecated
  public static DialogBroadcastAlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is built for view, so view must come from this
    // layout.
    return (DialogBroadcastAlertLayoutBinding) bind(component, view, R.layout.dialog_broadcast_alert_layout);
  }
}

