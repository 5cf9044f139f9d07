/*
 * Typed access to activity_photo_hms_translation, exposing pointsTextView. Its static methods
 * inflate that layout or bind a view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The component overloads hand the fixed layout id to
 * ViewDataBinding.inflateInternal or bind, where the library creates the concrete subclass that
 * fills the field.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for activity_photo_hms_translation. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityPhotoHmsTranslationBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsTextView;

  /**
   * The subclass passes 0 local fields and the TextView from its slot 1.
   */
  public ActivityPhotoHmsTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsTextView = pointsTextView;
  }

  @NonNull
  public static ActivityPhotoHmsTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the view comes back unattached even if attachToRoot is true, because
    // LayoutInflater attaches only to a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoHmsTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoHmsTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoHmsTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged.
    return ViewDataBinding.<ActivityPhotoHmsTranslationBinding>inflateInternal(inflater, R.layout.activity_photo_hms_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoHmsTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoHmsTranslationBinding>inflateInternal(inflater, R.layout.activity_photo_hms_translation, null, false, component);
  }

  @Deprecated
  public static ActivityPhotoHmsTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_photo_hms_translation.
    return (ActivityPhotoHmsTranslationBinding) bind(component, view, R.layout.activity_photo_hms_translation);
  }
}

