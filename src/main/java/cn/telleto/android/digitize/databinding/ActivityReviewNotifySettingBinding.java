/*
 * Declares a view holder for the activity_review_notify_setting layout. Its public final fields
 * give typed access to an included LayoutToolbarBdBinding, a LinearLayout, a SwitchCompat and a
 * TextView. The static inflate and bind methods pass this layout id to ViewDataBinding, which
 * builds the concrete subclass and fills the fields through the constructor. The overloads without
 * a component supply DataBindingUtil's default one and delegate to the overloads that take one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Abstract, so instances come only from the static factories below.
 */
public abstract class ActivityReviewNotifySettingBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a view, with its own fields and rebinding.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final LinearLayout llNotifyTime;

  /**
   * Held as SwitchCompat, so callers can read and set its checked state without casting.
   */
  @NonNull
  public final SwitchCompat slipBtn;

  @NonNull
  public final TextView tvNotifyTime;

  /**
   * Runs only from a subclass after every member has been located; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  public ActivityReviewNotifySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout,
      LinearLayout llNotifyTime, SwitchCompat slipBtn, TextView tvNotifyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.llNotifyTime = llNotifyTime;
    this.slipBtn = slipBtn;
    this.tvNotifyTime = tvNotifyTime;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned root view is not
   * yet added to it.
   */
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets its layout params only when it is added
   * somewhere later.
   */
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent or attachment, using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewNotifySettingBinding>inflateInternal(inflater, R.layout.activity_review_notify_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewNotifySettingBinding>inflateInternal(inflater, R.layout.activity_review_notify_setting, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one.
   */
  public static ActivityReviewNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from activity_review_notify_setting; a view from another
   * layout yields a binding of another type, and the cast fails.
   */
  @Deprecated
  public static ActivityReviewNotifySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReviewNotifySettingBinding)bind(component, view, R.layout.activity_review_notify_setting);
  }
}
