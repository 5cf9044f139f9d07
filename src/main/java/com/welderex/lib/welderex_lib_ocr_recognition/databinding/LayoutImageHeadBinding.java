/*
 * Binds the image header layout to a title. The static inflate and bind methods build an instance
 * of this type from the layout or from a view already inflated from it. The title given to
 * setTitle is kept in mTitle, and the subclass writes it into the layout. The short overloads pass
 * the default binding component on to the longer ones, which do the work with the layout's
 * resource id.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for layout_image_head. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutImageHeadBinding extends ViewDataBinding {
  /**
   * Read back by getTitle, and written only by the subclass's setTitle. It may be null.
   */
  @Bindable
  protected String mTitle;

  public LayoutImageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutImageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutImageHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_image_head and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutImageHeadBinding>inflateInternal(inflater, R.layout.layout_image_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutImageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImageHeadBinding>inflateInternal(inflater, R.layout.layout_image_head, null, false, component);
  }

  @Deprecated
  public static LayoutImageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_image_head, because the layout id passed here chooses
    // the binding type that is cast.
    return (LayoutImageHeadBinding) bind(component, view, R.layout.layout_image_head);
  }
}

