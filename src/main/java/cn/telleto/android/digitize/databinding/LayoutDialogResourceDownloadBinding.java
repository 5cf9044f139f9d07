/*
 * Gives typed access to the four views of the layout_dialog_resource_download layout: a card, a
 * floating close button, a message text and a start button. Callers get an instance from an
 * inflate overload, which inflates the layout and returns its binding, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass resolves the views and fills the
 * four final fields through the constructor. The layout declares no variables, so these fields are
 * all that callers use.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogResourceDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvStart;

  /**
   * The view arguments must already be resolved from the root, and _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  public LayoutDialogResourceDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBody, FloatingActionButton fabClose, TextView tvMessage,
      Button tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.tvMessage = tvMessage;
    this.tvStart = tvStart;
  }

  @NonNull
  public static LayoutDialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutDialogResourceDownloadBinding>inflateInternal(inflater, R.layout.layout_dialog_resource_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogResourceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutDialogResourceDownloadBinding>inflateInternal(inflater, R.layout.layout_dialog_resource_download, null, false, component);
  }

  public static LayoutDialogResourceDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogResourceDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout's id and binds it to the given view, then casts the
    // result to this type.
    return (LayoutDialogResourceDownloadBinding)bind(component, view, R.layout.layout_dialog_resource_download);
  }
}
