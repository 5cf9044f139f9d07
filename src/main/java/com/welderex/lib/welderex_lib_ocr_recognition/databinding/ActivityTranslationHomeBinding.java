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
 * Base type for activity_translation_home. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityTranslationHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTranslateCn;

  @NonNull
  public final TextView tvPressingHint;

  @NonNull
  public final TextView tvVoiceLanguage;

  public ActivityTranslationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTranslateCn,
      TextView tvPressingHint,
      TextView tvVoiceLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslateCn = btnTranslateCn;
    this.tvPressingHint = tvPressingHint;
    this.tvVoiceLanguage = tvVoiceLanguage;
  }

  @NonNull
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTranslationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslationHomeBinding>inflateInternal(inflater, R.layout.activity_translation_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslationHomeBinding>inflateInternal(inflater, R.layout.activity_translation_home, null, false, component);
  }

  @Deprecated
  public static ActivityTranslationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTranslationHomeBinding) bind(component, view, R.layout.activity_translation_home);
  }
}

