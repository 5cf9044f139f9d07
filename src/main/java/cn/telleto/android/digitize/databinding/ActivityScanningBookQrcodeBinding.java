/*
 * Holds typed references to the views of the activity_scanning_book_qrcode layout: a content frame
 * and the included toolbar binding. Every inflate and bind overload ends in a library call keyed
 * by that layout id and casts the result to this type. The subclass passes the views to the
 * constructor, which stores them in final fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityScanningBookQrcodeBinding extends ViewDataBinding {
  /**
   * Frame the subclass finds by id and takes from slot 2 of the mapped views.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  /**
   * Views arrive content first, then toolbar, the reverse of the slot order they are taken from.
   */
  public ActivityScanningBookQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, LayoutToolbarBdBinding includeToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.includeToolbarLayout = includeToolbarLayout;
  }

  /**
   * Default-component overload; with attachToRoot false, the root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityScanningBookQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBookQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScanningBookQrcodeBinding)ViewDataBinding.<ActivityScanningBookQrcodeBinding>inflateInternal(inflater, R.layout.activity_scanning_book_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningBookQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBookQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScanningBookQrcodeBinding)ViewDataBinding.<ActivityScanningBookQrcodeBinding>inflateInternal(inflater, R.layout.activity_scanning_book_qrcode, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static ActivityScanningBookQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBookQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScanningBookQrcodeBinding)bind(component, view, R.layout.activity_scanning_book_qrcode);
  }
}
