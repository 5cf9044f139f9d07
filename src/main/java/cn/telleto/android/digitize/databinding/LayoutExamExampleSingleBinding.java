/*
 * Gives typed access to layout_exam_example_single, exposing its example-sentence TextView and a
 * bindable ExamExampleEntity named data. Callers inflate or bind through the static factories,
 * which resolve DataBindingUtil's default component and hand R.layout.layout_exam_example_single
 * to ViewDataBinding. They then pass an entity to setData, whose subclass stores it in mData for
 * getData to return.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_exam_example_single. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutExamExampleSingleBinding extends ViewDataBinding {
  @Bindable
  protected cn.telleto.android.digitize.pojo.ExamExampleEntity mData;

  public abstract void setData(@Nullable cn.telleto.android.digitize.pojo.ExamExampleEntity data);

  @Nullable
  public cn.telleto.android.digitize.pojo.ExamExampleEntity getData() {
    return mData;
  }

  @NonNull
  public final android.widget.TextView tvExampleSetence;

  public LayoutExamExampleSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExampleSetence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExampleSetence = tvExampleSetence;
  }

  @NonNull
  public static LayoutExamExampleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so the deprecated four-argument form does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExamExampleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutExamExampleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExamExampleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExamExampleSingleBinding>inflateInternal(inflater, R.layout.layout_exam_example_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExamExampleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutExamExampleSingleBinding>inflateInternal(inflater, R.layout.layout_exam_example_single, null, false, component);
  }

  @Deprecated
  public static LayoutExamExampleSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExamExampleSingleBinding) bind(component, view, R.layout.layout_exam_example_single);
  }
}

