/*
 * Holds the two ImageViews of the image list row, ivHistoryImage and ivItemCheck, as public fields
 * set once by the constructor. The static inflate and bind methods create an instance from
 * layout_image_item or from a view already inflated from it. The short overloads pass the default
 * binding component to the overloads that take one, and those do the work with the layout's
 * resource id.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for layout_image_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutImageItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array, which is the view with id
   * iv_history_image.
   */
  @NonNull
  public final ImageView ivHistoryImage;

  @NonNull
  public final ImageView ivItemCheck;

  public LayoutImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryImage,
      ImageView ivItemCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryImage = ivHistoryImage;
    this.ivItemCheck = ivItemCheck;
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageItemBinding>inflateInternal(inflater, R.layout.layout_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the row's root in the layout file are not applied
    // until the row is added to a parent.
    return ViewDataBinding.<LayoutImageItemBinding>inflateInternal(inflater, R.layout.layout_image_item, null, false, component);
  }

  @Deprecated
  public static LayoutImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_image_item, because the layout id chooses the binding
    // type that is cast here.
    return (LayoutImageItemBinding) bind(component, view, R.layout.layout_image_item);
  }
}

