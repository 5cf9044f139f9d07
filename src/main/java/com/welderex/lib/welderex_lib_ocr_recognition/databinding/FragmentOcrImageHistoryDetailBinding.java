/*
 * Holds the one view with an id in the OCR image history detail fragment layout, the toggle
 * switch, and provides inflate and bind entry points. Overloads without a component take the
 * default component from DataBindingUtil and go through the deprecated overloads, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass supplies the switch
 * to the constructor.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.ocr.widget.ToggleSwitchRoundedView;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for fragment_ocr_image_history_detail. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentOcrImageHistoryDetailBinding extends ViewDataBinding {
  /**
   * ToggleSwitchRoundedView from the layout, assigned once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final ToggleSwitchRoundedView toggleSwitch;

  public FragmentOcrImageHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleSwitchRoundedView toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static FragmentOcrImageHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOcrImageHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOcrImageHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrImageHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrImageHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ocr_image_history_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOcrImageHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrImageHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ocr_image_history_detail, null, false, component);
  }

  @Deprecated
  public static FragmentOcrImageHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout and casts the result to this type.
    return (FragmentOcrImageHistoryDetailBinding) bind(component, view, R.layout.fragment_ocr_image_history_detail);
  }
}

