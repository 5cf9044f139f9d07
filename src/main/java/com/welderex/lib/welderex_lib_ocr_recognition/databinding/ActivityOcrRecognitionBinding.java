/*
 * View binding for activity_ocr_recognition. It finds six child views by id under a LinearLayout
 * root and keeps them in final fields. inflate always inflates without attaching, then adds the
 * root to the parent itself when asked, and bind does the lookups and builds the object. Unlike
 * the data-binding classes beside it, it has no dirty flags, variables or rebinding, so the fields
 * stay fixed once built.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welderex.lib.ocr.widget.OcrCanvasView;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * View binding of activity_ocr_recognition (the OCR recognition page): the picture canvas, the
 * traced crop, the status line, the two picture buttons and the list of recognised lines.
 */
public final class ActivityOcrRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoosePicture;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final OcrCanvasView fullCanvas;

  @NonNull
  public final ImageView ivCropedImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStatus;

  private ActivityOcrRecognitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnChoosePicture,
      @NonNull Button btnTakePhoto, @NonNull OcrCanvasView fullCanvas, @NonNull ImageView ivCropedImage,
      @NonNull LinearLayout llContent, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnChoosePicture = btnChoosePicture;
    this.btnTakePhoto = btnTakePhoto;
    this.fullCanvas = fullCanvas;
    this.ivCropedImage = ivCropedImage;
    this.llContent = llContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the parent's layout params are still
    // applied and the view is added exactly once below.
    View root = inflater.inflate(R.layout.activity_ocr_recognition, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a LinearLayout. findViewById returns
    // null for an id missing from the tree, and that null is stored as is.
    return new ActivityOcrRecognitionBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_choose_picture), rootView.findViewById(R.id.btn_take_photo),
        rootView.findViewById(R.id.full_canvas), rootView.findViewById(R.id.iv_croped_image),
        rootView.findViewById(R.id.ll_content), rootView.findViewById(R.id.tv_status));
  }
}
