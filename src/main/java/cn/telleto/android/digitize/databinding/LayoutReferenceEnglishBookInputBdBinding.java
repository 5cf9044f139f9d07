/*
 * Gives typed access to the single id view, a TextView, in the English reference book input
 * layout. Callers reach it through inflate or bind. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that use ViewDataBinding. A subclass
 * finds the TextView in the inflated tree and passes it to the constructor, which stores it in the
 * one public final field.
 */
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
 * Base type for layout_reference_english_book_input_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutReferenceEnglishBookInputBdBinding extends ViewDataBinding {
  /**
   * The only view with an id that this binding exposes.
   */
  @NonNull
  public final TextView tvSearchContentEn;

  /**
   * Besides the ViewDataBinding arguments, only the search TextView is passed.
   */
  public LayoutReferenceEnglishBookInputBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchContentEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchContentEn = tvSearchContentEn;
  }

  @NonNull
  public static LayoutReferenceEnglishBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and attaches to root only when attachToRoot is true. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReferenceEnglishBookInputBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReferenceEnglishBookInputBdBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceEnglishBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.layout_reference_english_book_input_bd happens in inflateInternal,
    // which also returns the binding.
    return ViewDataBinding.<LayoutReferenceEnglishBookInputBdBinding>inflateInternal(inflater, R.layout.layout_reference_english_book_input_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceEnglishBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the caller adds the root view to a container.
    return ViewDataBinding.<LayoutReferenceEnglishBookInputBdBinding>inflateInternal(inflater, R.layout.layout_reference_english_book_input_bd, null, false, component);
  }

  @Deprecated
  public static LayoutReferenceEnglishBookInputBdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_reference_english_book_input_bd.
    return (LayoutReferenceEnglishBookInputBdBinding) bind(component, view, R.layout.layout_reference_english_book_input_bd);
  }
}

