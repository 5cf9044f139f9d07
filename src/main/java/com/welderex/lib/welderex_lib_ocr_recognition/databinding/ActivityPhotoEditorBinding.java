/*
 * Typed access to activity_photo_editor, exposing the FrameLayout flTutorial. Its static methods
 * inflate that layout or bind a view of it. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those pass the
 * fixed layout id to ViewDataBinding.inflateInternal or bind, and the library builds the concrete
 * subclass that fills the field.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for activity_photo_editor. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityPhotoEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTutorial;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  public ActivityPhotoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTutorial = flTutorial;
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on to the library unchanged.
    return ViewDataBinding.<ActivityPhotoEditorBinding>inflateInternal(inflater, R.layout.activity_photo_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoEditorBinding>inflateInternal(inflater, R.layout.activity_photo_editor, null, false, component);
  }

  @Deprecated
  public static ActivityPhotoEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_photo_editor.
    return (ActivityPhotoEditorBinding) bind(component, view, R.layout.activity_photo_editor);
  }
}

