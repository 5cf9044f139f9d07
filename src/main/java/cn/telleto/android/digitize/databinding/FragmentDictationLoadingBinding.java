package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_loading. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDictationLoadingHint;

  @NonNull
  public final TextView tvDictationProgressText;

  public FragmentDictationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDictationLoadingHint,
      TextView tvDictationProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDictationLoadingHint = tvDictationLoadingHint;
    this.tvDictationProgressText = tvDictationProgressText;
  }

  @NonNull
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDictationLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationLoadingBinding>inflateInternal(inflater, R.layout.fragment_dictation_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationLoadingBinding>inflateInternal(inflater, R.layout.fragment_dictation_loading, null, false, component);
  }

  @Deprecated
  public static FragmentDictationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDictationLoadingBinding) bind(component, view, R.layout.fragment_dictation_loading);
  }
}

