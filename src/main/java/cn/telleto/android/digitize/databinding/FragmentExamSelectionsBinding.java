/*
 * Abstract binding for fragment_exam_selections. It holds three views with ids as final fields: a
 * sound icon, the option list and the scroller. It also has three bindable variables (adapter, vm
 * and click), each with a getter and an abstract setter. The concrete subclass passes the found
 * views to this constructor and implements the setters. The static inflate and bind methods supply
 * the layout id and delegate to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

/**
 * Base type for fragment_exam_selections. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentExamSelectionsBinding extends ViewDataBinding {
  /**
   * Custom widget; this binding only hands out the reference and binds nothing to it.
   */
  @NonNull
  public final AudioImageView ivExamInputSound;

  @NonNull
  public final RecyclerView rvExamSelectionOption;

  @NonNull
  public final NestedScrollView svExamScroller;

  /**
   * The Impl's executeBindings sets this on rvExamSelectionOption whenever it differs from the
   * list's current adapter.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

  /**
   * Write through this setter, not the field, because the Impl's setter is what requests the
   * rebind.
   */
  public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The Impl reads wordText from it only when it is an ExamQuestionViewModel; for any other
   * ViewModel, or null, the word text is cleared.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  /**
   * Typed as Object; the Impl stores it, but no view in its binding pass reads it.
   */
  @Bindable
  protected java.lang.Object mClick;

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  /**
   * The argument order matches the casts of bindings[1] to bindings[3] in the Impl constructor.
   */
  public FragmentExamSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioImageView ivExamInputSound,
      RecyclerView rvExamSelectionOption,
      NestedScrollView svExamScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExamInputSound = ivExamInputSound;
    this.rvExamSelectionOption = rvExamSelectionOption;
    this.svExamScroller = svExamScroller;
  }

  @NonNull
  public static FragmentExamSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamSelectionsBinding bind(@NonNull View view) {
    // For a view that is already inflated; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal returns.
    return ViewDataBinding.<FragmentExamSelectionsBinding>inflateInternal(inflater, R.layout.fragment_exam_selections, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamSelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamSelectionsBinding>inflateInternal(inflater, R.layout.fragment_exam_selections, null, false, component);
  }

  @Deprecated
  public static FragmentExamSelectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_exam_selections.
    return (FragmentExamSelectionsBinding) bind(component, view, R.layout.fragment_exam_selections);
  }
}

