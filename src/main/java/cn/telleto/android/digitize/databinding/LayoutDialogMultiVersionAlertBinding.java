/*
 * Gives typed access to the views of the multi-version alert dialog: a card holding the content,
 * an alert text, an upgrade-version text, a keep-version button and a close image. The inflate
 * overloads end in inflateInternal with R.layout.layout_dialog_multi_version_alert, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component parameter
 * pass DataBindingUtil.getDefaultComponent(). The constructor only stores the references given to
 * it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogMultiVersionAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnKeepVersion;

  @NonNull
  public final CardView cvContent;

  /**
   * The field name follows its view id; the view is an ImageView, so only ImageView methods apply
   * to it.
   */
  @NonNull
  public final ImageView fabClose;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvUpgradeVersion;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields a
   * subclass tracks.
   */
  public LayoutDialogMultiVersionAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnKeepVersion, CardView cvContent, ImageView fabClose,
      TextView tvAlertContent, TextView tvUpgradeVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepVersion = btnKeepVersion;
    this.cvContent = cvContent;
    this.fabClose = fabClose;
    this.tvAlertContent = tvAlertContent;
    this.tvUpgradeVersion = tvUpgradeVersion;
  }

  @NonNull
  public static LayoutDialogMultiVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogMultiVersionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMultiVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that do the work; the overloads without a component
    // parameter route through them.
    return ViewDataBinding.<LayoutDialogMultiVersionAlertBinding>inflateInternal(inflater, R.layout.layout_dialog_multi_version_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMultiVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutDialogMultiVersionAlertBinding>inflateInternal(inflater, R.layout.layout_dialog_multi_version_alert, null, false, component);
  }

  public static LayoutDialogMultiVersionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogMultiVersionAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_dialog_multi_version_alert, the
    // layout id handed to bind.
    return (LayoutDialogMultiVersionAlertBinding)bind(component, view, R.layout.layout_dialog_multi_version_alert);
  }
}
