/*
 * Abstract binding for fragment_exam_multi_input. It exposes seven views with ids as final fields,
 * plus four bindable variables (vm, parentVm, wordAdapter, click), each with a getter and an
 * abstract setter. The concrete subclass's constructor passes in the views it found, and its
 * setters store the variables and schedule a rebind. Callers get an instance through the static
 * inflate and bind methods, which all end in ViewDataBinding.inflateInternal or bind with the
 * fragment_exam_multi_input layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.DictTestKeyboard;
import com.welderex.ocr.widget.AppHandWritingBoardView;

/**
 * Base type for fragment_exam_multi_input. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentExamMultiInputBinding extends ViewDataBinding {
  /**
   * Commit button; the Impl's binding pass sets nothing on it, so any listener has to be attached
   * in code.
   */
  @NonNull
  public final Button btnExamInputCommit;

  /**
   * Custom keyboard widget; this binding only hands out the reference.
   */
  @NonNull
  public final DictTestKeyboard keyboardExamInput;

  /**
   * Scroll container; the binding only exposes it, so scroll position is left to callers.
   */
  @NonNull
  public final NestedScrollView svExamInputScroller;

  @NonNull
  public final TextView tvMultiInputAnswer;

  /** The handwriting board the answer can be written on. */
  @NonNull
  public final AppHandWritingBoardView handWritingView;

  /** The scroller's content (the question, the answer slots and the detail below). */
  @NonNull
  public final LinearLayout llExamScrollRoot;

  /** The answer slots; its adapter is the variable wordAdapter. */
  @NonNull
  public final RecyclerView rvExamInputWords;

  /**
   * Stored and returned by getVm; the Impl's executeBindings does not read it.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  @Bindable
  protected androidx.lifecycle.ViewModel mParentVm;

  /**
   * Read by the Impl's executeBindings and applied to rvExamInputWords whenever its dirty bit or
   * the invalidate-all bit is set.
   */
  @Bindable
  protected RecyclerView.Adapter mWordAdapter;

  /**
   * Typed as Object, so any handler can be stored; no view in the Impl's binding pass reads it.
   */
  @Bindable
  protected Object mClick;

  /**
   * Parameters follow alphabetical order of the field names, and the Impl passes bindings[1], [6],
   * [2], [5], [7], [3], [4] in exactly this order; a reordering on either side would break the
   * casts.
   */
  public FragmentExamMultiInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExamInputCommit,
      AppHandWritingBoardView handWritingView,
      DictTestKeyboard keyboardExamInput,
      LinearLayout llExamScrollRoot,
      RecyclerView rvExamInputWords,
      NestedScrollView svExamInputScroller,
      TextView tvMultiInputAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExamInputCommit = btnExamInputCommit;
    this.handWritingView = handWritingView;
    this.keyboardExamInput = keyboardExamInput;
    this.llExamScrollRoot = llExamScrollRoot;
    this.rvExamInputWords = rvExamInputWords;
    this.svExamInputScroller = svExamInputScroller;
    this.tvMultiInputAnswer = tvMultiInputAnswer;
  }

  /**
   * Assign through this setter rather than the protected field, because the Impl's setter also
   * sets a dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  public abstract void setParentVm(@Nullable androidx.lifecycle.ViewModel parentVm);

  @Nullable
  public androidx.lifecycle.ViewModel getParentVm() {
    return mParentVm;
  }

  /**
   * The new adapter reaches rvExamInputWords only on the next binding pass, not at the moment of
   * the call.
   */
  public abstract void setWordAdapter(@Nullable RecyclerView.Adapter wordAdapter);

  @Nullable
  public RecyclerView.Adapter getWordAdapter() {
    return mWordAdapter;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamMultiInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal builds and returns.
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
    // The cast holds only for a view inflated from fragment_exam_multi_input.
    return (FragmentExamMultiInputBinding) bind(component, view, R.layout.fragment_exam_multi_input);
  }
}

