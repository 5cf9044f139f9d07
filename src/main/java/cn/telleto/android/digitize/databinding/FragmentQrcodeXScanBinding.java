/*
 * Declares the QR scan screen's seven id-bearing views as final public fields, set once in the
 * constructor. Static entry points either inflate the layout or attach to a view that is already
 * inflated. Each short overload supplies DataBindingUtil's default component and calls the
 * deprecated overload that takes it. That overload passes the fragment_qrcode_x_scan resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so every path ends in the same library
 * lookup.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_qrcode_x_scan. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentQrcodeXScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llHistoryAll;

  @NonNull
  public final TextView tvHistoryLast;

  @NonNull
  public final TextView tvTouchLight;

  /**
   * A CameraX PreviewView, the view a camera preview is drawn into.
   */
  @NonNull
  public final PreviewView viewFinder;

  public FragmentQrcodeXScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFlashlight,
      ImageView ivHelp,
      LinearLayout llHistoryAll,
      TextView tvHistoryLast,
      TextView tvTouchLight,
      PreviewView viewFinder) {
    // The superclass must be constructed before the final view fields can be assigned; each field
    // is assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivHelp = ivHelp;
    this.llHistoryAll = llHistoryAll;
    this.tvHistoryLast = tvHistoryLast;
    this.tvTouchLight = tvTouchLight;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentQrcodeXScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeXScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container, and
    // the caller must add it somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrcodeXScanBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_qrcode_x_scan, because the two-argument overload casts
    // the library's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeXScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeXScanBinding>inflateInternal(inflater, R.layout.fragment_qrcode_x_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeXScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentQrcodeXScanBinding>inflateInternal(inflater, R.layout.fragment_qrcode_x_scan, null, false, component);
  }

  @Deprecated
  public static FragmentQrcodeXScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by the layout resource id, and the cast assumes that id
    // maps to this class.
    return (FragmentQrcodeXScanBinding) bind(component, view, R.layout.fragment_qrcode_x_scan);
  }
}

