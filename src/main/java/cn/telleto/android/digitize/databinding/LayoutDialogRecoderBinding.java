/*
 * Inflates or attaches layout_dialog_recoder and exposes its four id-bearing views: a ProgressBar,
 * an ExtendedFloatingActionButton, a TextView and an AppWaveformView. The static factories forward
 * the default component to the deprecated overloads, which pass this layout's id to the data
 * binding library. The library picks and builds the concrete subclass, which supplies the views
 * through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welderex.asr.widget.AppWaveformView;

/**
 * Base type for layout_dialog_recoder. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogRecoderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ExtendedFloatingActionButton tvComplete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppWaveformView waveformView;

  /**
   * Views arrive in field order. _localFieldCount goes straight to ViewDataBinding for the
   * subclass's observable-field tracking.
   */
  public LayoutDialogRecoderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressView,
      ExtendedFloatingActionButton tvComplete,
      TextView tvMessage,
      AppWaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.tvComplete = tvComplete;
    this.tvMessage = tvMessage;
    this.waveformView = waveformView;
  }

  /**
   * When attachToRoot is true the result is added to root; when false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static LayoutDialogRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This works only on a view inflated from layout_dialog_recoder, since the lookup is keyed by
   * that layout id.
   */
  public static LayoutDialogRecoderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRecoderBinding>inflateInternal(inflater, R.layout.layout_dialog_recoder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and attachToRoot at false, so the returned root is detached.
    return ViewDataBinding.<LayoutDialogRecoderBinding>inflateInternal(inflater, R.layout.layout_dialog_recoder, null, false, component);
  }

  @Deprecated
  public static LayoutDialogRecoderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding created for this layout id is a subclass of this type.
    return (LayoutDialogRecoderBinding) bind(component, view, R.layout.layout_dialog_recoder);
  }
}

