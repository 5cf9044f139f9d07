/*
 * Exposes the views of the fragment_alert_cross_dtypes layout: a title, body text, a primary
 * button, a close icon and a continue text. It also holds one bindable Integer type that selects
 * the wording. Instances come from the inflate overloads, or from bind on a view already inflated
 * from this layout. The concrete subclass implements setType so that a change schedules new text
 * for the button, the body and the continue text. The title and close icon are left for callers to
 * handle through the public fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentAlertCrossDtypesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnIknow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvContinueNoBuy;

  /**
   * Nullable; getType returns it as stored, including null before setType is first called.
   */
  @Bindable
  protected Integer mType;

  /**
   * Views arrive in this order: button, close icon, content, title, continue text. The subclass
   * must pass them the same way, because several share the TextView type.
   */
  public FragmentAlertCrossDtypesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnIknow, ImageView ivClose, TextView tvAlertContent,
      TextView tvAlertTitle, TextView tvContinueNoBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIknow = btnIknow;
    this.ivClose = ivClose;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertTitle = tvAlertTitle;
    this.tvContinueNoBuy = tvContinueNoBuy;
  }

  @NonNull
  public static FragmentAlertCrossDtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertCrossDtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertCrossDtypesBinding>inflateInternal(inflater, R.layout.fragment_alert_cross_dtypes, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must attach the returned root.
   */
  @NonNull
  public static FragmentAlertCrossDtypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertCrossDtypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertCrossDtypesBinding>inflateInternal(inflater, R.layout.fragment_alert_cross_dtypes, null, false, component);
  }

  public static FragmentAlertCrossDtypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertCrossDtypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertCrossDtypesBinding)bind(component, view, R.layout.fragment_alert_cross_dtypes);
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. A null value is shown the
   * same way as 0.
   */
  public abstract void setType(@Nullable Integer type);
}
