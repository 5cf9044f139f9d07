package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.DictTestKeyboard;

/**
 * Base type for fragment_exam_multi_input. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentExamMultiInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExamInputCommit;

  @NonNull
  public final DictTestKeyboard keyboardExamInput;

  @NonNull
  public final NestedScrollView svExamInputScroller;

  @NonNull
  public final TextView tvMultiInputAnswer;

  public FragmentExamMultiInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExamInputCommit,
      DictTestKeyboard keyboardExamInput,
      NestedScrollView svExamInputScroller,
      TextView tvMultiInputAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamInputCommit = btnExamInputCommit;
    this.keyboardExamInput = keyboardExamInput;
    this.svExamInputScroller = svExamInputScroller;
    this.tvMultiInputAnswer = tvMultiInputAnswer;
  }

  @NonNull
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamMultiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamMultiInputBinding>inflateInternal(inflater, R.layout.fragment_exam_multi_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamMultiInputBinding>inflateInternal(inflater, R.layout.fragment_exam_multi_input, null, false, component);
  }

  @Deprecated
  public static FragmentExamMultiInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExamMultiInputBinding) bind(component, view, R.layout.fragment_exam_multi_input);
  }
}

