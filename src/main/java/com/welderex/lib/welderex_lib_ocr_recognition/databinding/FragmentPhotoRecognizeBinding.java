/*
 * Declares the views of the photo recognition fragment layout (a camera preview, a photo editor
 * view and four image views) along with a bindable PhotoEditViewModel variable. setVm is abstract,
 * so storing the view model is left to the subclass, and getVm returns whatever is in mVm, which
 * is null before any set. Inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass fragment_photo_recognize
 * to ViewDataBinding.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.ocr.vm.PhotoEditViewModel;
import com.welderex.lib.welderex_lib_ocr_recognition.R;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Base type for fragment_photo_recognize. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentPhotoRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final PhotoEditorView photoEditorView;

  /**
   * CameraX PreviewView, named textureCamera after its layout id.
   */
  @NonNull
  public final PreviewView textureCamera;

  @Bindable
  protected PhotoEditViewModel mVm;

  public FragmentPhotoRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFlashlight,
      ImageView ivGallery,
      ImageView ivTakePicture,
      PhotoEditorView photoEditorView,
      PreviewView textureCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivGallery = ivGallery;
    this.ivTakePicture = ivTakePicture;
    this.photoEditorView = photoEditorView;
    this.textureCamera = textureCamera;
  }

  /**
   * Implemented by the subclass, which stores the value in mVm and requests a rebind.
   */
  public abstract void setVm(@Nullable PhotoEditViewModel vm);

  @Nullable
  public PhotoEditViewModel getVm() {
    // Returns the last value stored by setVm, or null if none was stored.
    return mVm;
  }

  @NonNull
  public static FragmentPhotoRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoRecognizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoRecognizeBinding>inflateInternal(inflater, R.layout.fragment_photo_recognize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoRecognizeBinding>inflateInternal(inflater, R.layout.fragment_photo_recognize, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoRecognizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree from this layout and casts the result to this type.
    return (FragmentPhotoRecognizeBinding) bind(component, view, R.layout.fragment_photo_recognize);
  }
}

