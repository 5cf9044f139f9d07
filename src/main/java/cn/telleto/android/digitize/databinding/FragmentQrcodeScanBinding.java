/*
 * Abstract binding type for the QR code scan layout. It holds the scanner view, its two overlay
 * views and the surrounding controls and history views as public final fields that the subclass
 * constructor sets once. The static inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.fragment_qrcode_scan. The bind overloads wrap an existing tree from that layout,
 * and the overloads without a component supply DataBindingUtil's default one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.qrcodereader.view.PointsOverlayView;
import cn.telleto.android.digitize.widgets.qrcodereader.view.QRCodeReaderView;
import cn.telleto.android.digitize.widgets.qrcodereader.view.QRCoverView;

public abstract class FragmentQrcodeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llHistoryAll;

  @NonNull
  public final PointsOverlayView pointsOverlayView;

  @NonNull
  public final QRCoverView qrCovorView;

  @NonNull
  public final QRCodeReaderView qrcodeView;

  @NonNull
  public final TextView tvHistoryLast;

  @NonNull
  public final TextView tvTouchLight;

  @NonNull
  public final View viewCenter;

  /**
   * The parameters are in alphabetical field order, and the subclass must match it. viewCenter is
   * typed as a plain View, so any view class found in its slot is accepted, while the other slots
   * must hold the exact widget classes declared.
   */
  public FragmentQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlashlight, ImageView ivHelp, LinearLayout llHistoryAll,
      PointsOverlayView pointsOverlayView, QRCoverView qrCovorView, QRCodeReaderView qrcodeView,
      TextView tvHistoryLast, TextView tvTouchLight, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivHelp = ivHelp;
    this.llHistoryAll = llHistoryAll;
    this.pointsOverlayView = pointsOverlayView;
    this.qrCovorView = qrCovorView;
    this.qrcodeView = qrcodeView;
    this.tvHistoryLast = tvHistoryLast;
    this.tvTouchLight = tvTouchLight;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are forwarded unchanged. With attachToRoot false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal only fixes the return type. The layout id decides which
    // binding is actually built.
    return ViewDataBinding.<FragmentQrcodeScanBinding>inflateInternal(inflater, R.layout.fragment_qrcode_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeScanBinding>inflateInternal(inflater, R.layout.fragment_qrcode_scan, null, false, component);
  }

  public static FragmentQrcodeScanBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_qrcode_scan.
    return (FragmentQrcodeScanBinding)bind(component, view, R.layout.fragment_qrcode_scan);
  }
}
