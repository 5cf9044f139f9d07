/*
 * Declares the four TextView fields of dialog_layout_user_policy_update and the static methods
 * that create or attach a binding for it. The constructor stores the views in the order the
 * subclass supplies them. The convenience inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand this
 * layout's resource id to ViewDataBinding.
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
 * Base type for dialog_layout_user_policy_update. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogLayoutUserPolicyUpdateBinding extends ViewDataBinding {
  /**
   * All four fields are TextViews, so the agree and disagree controls react to clicks only through
   * listeners the caller sets.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView tvAppPolicy;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPolicyDialogTitle;

  /**
   * The order follows slots 1 to 4 of the subclass. Since all four are TextViews, swapping two
   * parameters would compile and quietly swap, for example, the agree and disagree views.
   */
  public DialogLayoutUserPolicyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree,
      TextView tvAppPolicy,
      TextView tvDisagree,
      TextView tvPolicyDialogTitle) {
    // Receives 0 from the subclass because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.tvAppPolicy = tvAppPolicy;
    this.tvDisagree = tvDisagree;
    this.tvPolicyDialogTitle = tvPolicyDialogTitle;
  }

  @NonNull
  public static DialogLayoutUserPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component passes through unchanged, and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutUserPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLayoutUserPolicyUpdateBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout. A different layout fails in the cast of
    // the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutUserPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its resource id.
    return ViewDataBinding.<DialogLayoutUserPolicyUpdateBinding>inflateInternal(inflater, R.layout.dialog_layout_user_policy_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLayoutUserPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless case of the overload above, so no layout params come from a parent.
    return ViewDataBinding.<DialogLayoutUserPolicyUpdateBinding>inflateInternal(inflater, R.layout.dialog_layout_user_policy_update, null, false, component);
  }

  @Deprecated
  public static DialogLayoutUserPolicyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast raises ClassCastException if the view belongs to another binding type.
    return (DialogLayoutUserPolicyUpdateBinding) bind(component, view, R.layout.dialog_layout_user_policy_update);
  }
}

