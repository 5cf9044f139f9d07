/*
 * Gives typed access to the six LinearLayout entries of the reference book index layout. The
 * single-argument and three-argument inflate overloads, and bind(View), each pass
 * DataBindingUtil's default component to a deprecated overload that talks to ViewDataBinding. The
 * class is abstract. Both Impl subclasses shown take the six views from the inflated tree and pass
 * them to the constructor here. After that, the public final fields stay fixed for the life of the
 * binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_reference_book_index. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutReferenceBookIndexBinding extends ViewDataBinding {
  /**
   * All six fields share the LinearLayout type, so they are told apart only by argument position
   * in the constructor.
   */
  @NonNull
  public final LinearLayout chineseCalligraphySearch;

  @NonNull
  public final LinearLayout chinesePoetryOcr;

  @NonNull
  public final LinearLayout chinesePoetrySearch;

  @NonNull
  public final LinearLayout chineseWordClassification;

  @NonNull
  public final LinearLayout chineseWordIndex;

  @NonNull
  public final LinearLayout chineseWordRobot;

  /**
   * Parameters follow field order. A subclass that swaps two of them still compiles but binds the
   * wrong entries.
   */
  public LayoutReferenceBookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chineseCalligraphySearch,
      LinearLayout chinesePoetryOcr,
      LinearLayout chinesePoetrySearch,
      LinearLayout chineseWordClassification,
      LinearLayout chineseWordIndex,
      LinearLayout chineseWordRobot) {
    // The super call has to come before the final fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseCalligraphySearch = chineseCalligraphySearch;
    this.chinesePoetryOcr = chinesePoetryOcr;
    this.chinesePoetrySearch = chinesePoetrySearch;
    this.chineseWordClassification = chineseWordClassification;
    this.chineseWordIndex = chineseWordIndex;
    this.chineseWordRobot = chineseWordRobot;
  }

  /**
   * Adds the inflated index to root only when attachToRoot is true. Passing a null root leaves the
   * top view's layout attributes unresolved.
   */
  @NonNull
  public static LayoutReferenceBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, through the two-argument deprecated overload.
   */
  @NonNull
  public static LayoutReferenceBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree from this layout rather than inflating a new one.
   */
  public static LayoutReferenceBookIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.layout_reference_book_index happens in inflateInternal, which also
    // returns the matching binding.
    return ViewDataBinding.<LayoutReferenceBookIndexBinding>inflateInternal(inflater, R.layout.layout_reference_book_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls with a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LayoutReferenceBookIndexBinding>inflateInternal(inflater, R.layout.layout_reference_book_index, null, false, component);
  }

  @Deprecated
  public static LayoutReferenceBookIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_reference_book_index.
    return (LayoutReferenceBookIndexBinding) bind(component, view, R.layout.layout_reference_book_index);
  }
}

