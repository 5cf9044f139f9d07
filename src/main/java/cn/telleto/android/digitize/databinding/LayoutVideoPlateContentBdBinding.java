/*
 * Holds the six id-bearing views of the video plate content layout: a close icon, a plate icon, a
 * RelativeLayout, an illustration image, a title and an AutoWrapTextView for content. Static
 * methods obtain them either by inflating layout_video_plate_content_bd or by binding to a view
 * already built from it. The constructor stores each view once, assigning fields by position, so a
 * subclass must pass them in this exact parameter order. No bindable values exist, so callers only
 * read the views.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_video_plate_content_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutVideoPlateContentBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlateIcon;

  @NonNull
  public final RelativeLayout rlVideoPlate;

  @NonNull
  public final android.widget.ImageView ivIllustration;

  @NonNull
  public final android.widget.TextView tvPlateTitle;

  /**
   * Typed as the app's AutoWrapTextView, so callers reach its own methods without casting.
   */
  @NonNull
  public final cn.telleto.android.digitize.widgets.AutoWrapTextView tvPlateContent;

  public LayoutVideoPlateContentBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivPlateIcon,
      RelativeLayout rlVideoPlate,
      android.widget.ImageView ivIllustration,
      android.widget.TextView tvPlateTitle,
      cn.telleto.android.digitize.widgets.AutoWrapTextView tvPlateContent) {
    // Passed straight to ViewDataBinding. The Impl passes 0 because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlateIcon = ivPlateIcon;
    this.rlVideoPlate = rlVideoPlate;
    this.ivIllustration = ivIllustration;
    this.tvPlateTitle = tvPlateTitle;
    this.tvPlateContent = tvPlateContent;
  }

  @NonNull
  public static LayoutVideoPlateContentBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The deprecated form below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoPlateContentBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVideoPlateContentBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlateContentBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlateContentBdBinding>inflateInternal(inflater, R.layout.layout_video_plate_content_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlateContentBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<LayoutVideoPlateContentBdBinding>inflateInternal(inflater, R.layout.layout_video_plate_content_bd, null, false, component);
  }

  @Deprecated
  public static LayoutVideoPlateContentBdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating one.
    return (LayoutVideoPlateContentBdBinding) bind(component, view, R.layout.layout_video_plate_content_bd);
  }
}

