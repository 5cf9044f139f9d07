/*
 * Declares the views of the translate edit fragment layout (two EditText fields, a translate
 * Button, a back ImageView and a finish TextView) and the static ways to create or attach the
 * binding. Overloads without a component look up DataBindingUtil's default component and delegate
 * to the deprecated overloads, which pass fragment_translate_edit to ViewDataBinding. The
 * constructor assigns each view once, in the order a subclass supplies them.
 */
package com.welderex.lib.welderex_lib_ocr_recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderex.lib.welderex_lib_ocr_recognition.R;

/**
 * Base type for fragment_translate_edit. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentTranslateEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEditFinish;

  /**
   * Parameters are positional and must match the order of the casts in the subclass; the two
   * EditText arguments sit next to each other, so swapping them would still compile but bind the
   * wrong fields.
   */
  public FragmentTranslateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTranslate,
      EditText etEdit,
      EditText etText,
      ImageView ivBack,
      TextView tvEditFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslate = btnTranslate;
    this.etEdit = etEdit;
    this.etText = etText;
    this.ivBack = ivBack;
    this.tvEditFinish = tvEditFinish;
  }

  @NonNull
  public static FragmentTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTranslateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateEditBinding>inflateInternal(inflater, R.layout.fragment_translate_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateEditBinding>inflateInternal(inflater, R.layout.fragment_translate_edit, null, false, component);
  }

  @Deprecated
  public static FragmentTranslateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout and casts the result to this type.
    return (FragmentTranslateEditBinding) bind(component, view, R.layout.fragment_translate_edit);
  }
}

