/*
 * Declares the view references and two bindable variables, a ClickProxy and an
 * ExamQuestionViewModel, for the fragment_exam_detail_card layout, together with factories that
 * inflate or bind that layout. The getters simply return the protected fields. The abstract
 * setters are implemented by the concrete subclass, which stores the value, marks the matching
 * dirty bit and schedules a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.exam.fragment.ClickProxy;
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentExamDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExamSelectionWeb;

  @NonNull
  public final ImageView ivDetailCardCollection;

  @NonNull
  public final TextView tvExamSelectionMasterish;

  /**
   * Read when a bound view is clicked, not during a rebind, so replacing it takes effect on the
   * next click.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Source of the mastered flag and collect status shown on the card; null until setVm is called.
   */
  @Bindable
  protected ExamQuestionViewModel mVm;

  public FragmentExamDetailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flExamSelectionWeb, ImageView ivDetailCardCollection,
      TextView tvExamSelectionMasterish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExamSelectionWeb = flExamSelectionWeb;
    this.ivDetailCardCollection = ivDetailCardCollection;
    this.tvExamSelectionMasterish = tvExamSelectionMasterish;
  }

  @NonNull
  public static FragmentExamDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent; the caller adds the root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamDetailCardBinding>inflateInternal(inflater, R.layout.fragment_exam_detail_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamDetailCardBinding>inflateInternal(inflater, R.layout.fragment_exam_detail_card, root, attachToRoot, component);
  }

  public static FragmentExamDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be this layout's root, and the result is cast to this class.
    return (FragmentExamDetailCardBinding)bind(component, view, R.layout.fragment_exam_detail_card);
  }

  @Nullable
  public ClickProxy getClick() {
    // Returns null until setClick has been called with a value.
    return mClick;
  }

  @Nullable
  public ExamQuestionViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store the value in mClick, because getClick and the click handling both
   * read that field.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  public abstract void setVm(@Nullable ExamQuestionViewModel vm);
}
