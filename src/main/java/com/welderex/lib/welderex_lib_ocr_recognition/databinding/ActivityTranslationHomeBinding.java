/*
 * Typed access to activity_translation_home, holding fourteen views of the layout as public final
 * fields. These include TextViews, ImageViews, two MaterialCardViews, a CoordinatorLayout, a
 * RecyclerView and a VisualizerView. Its static methods inflate that layout or bind a view of it.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * component overloads. Those pass R.layout.activity_translation_home to
 * ViewDataBinding.inflateInternal or bind, and the library builds the concrete subclass, which
 * maps the views and hands them to the constructor.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for activity_translation_home. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityTranslationHomeBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the btn prefix, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final android.widget.TextView btnTranslateCn;

  @NonNull
  public final android.widget.TextView btnTranslateEn;

  /**
   * The CoordinatorLayout is held under its own id; the binding's root view is whatever the
   * library passes as _root.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvInputContent;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvVoiceInputSheet;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCameraGuide;

  /**
   * Only the RecyclerView itself is bound; its adapter and items are set outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTranslation;

  @NonNull
  public final android.widget.TextView tvPhotoTranslation;

  @NonNull
  public final android.widget.TextView tvPressingHint;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @NonNull
  public final android.widget.TextView tvVoiceLanguage;

  @NonNull
  public final android.widget.TextView tvVoicePartial;

  @NonNull
  public final com.welderex.lib.ocr.widget.VisualizerView visualizerView;

  /**
   * Fields are assigned from the parameters in this fixed order. A subclass swapping two views of
   * the same type, such as two of the TextViews, would still compile but wire the wrong views.
   */
  public ActivityTranslationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnTranslateCn,
      android.widget.TextView btnTranslateEn,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot,
      com.google.android.material.card.MaterialCardView cvInputContent,
      com.google.android.material.card.MaterialCardView cvVoiceInputSheet,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCameraGuide,
      androidx.recyclerview.widget.RecyclerView rvTranslation,
      android.widget.TextView tvPhotoTranslation,
      android.widget.TextView tvPressingHint,
      android.widget.TextView tvToolbarTitle,
      android.widget.TextView tvVoiceLanguage,
      android.widget.TextView tvVoicePartial,
      com.welderex.lib.ocr.widget.VisualizerView visualizerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslateCn = btnTranslateCn;
    this.btnTranslateEn = btnTranslateEn;
    this.coordinatorRoot = coordinatorRoot;
    this.cvInputContent = cvInputContent;
    this.cvVoiceInputSheet = cvVoiceInputSheet;
    this.ivBack = ivBack;
    this.ivCameraGuide = ivCameraGuide;
    this.rvTranslation = rvTranslation;
    this.tvPhotoTranslation = tvPhotoTranslation;
    this.tvPressingHint = tvPressingHint;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVoiceLanguage = tvVoiceLanguage;
    this.tvVoicePartial = tvVoicePartial;
    this.visualizerView = visualizerView;
  }

  @NonNull
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTranslationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed to the library unchanged.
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
    // The cast holds only for a view inflated from activity_translation_home.
    return (ActivityTranslationHomeBinding) bind(component, view, R.layout.activity_translation_home);
  }
}

