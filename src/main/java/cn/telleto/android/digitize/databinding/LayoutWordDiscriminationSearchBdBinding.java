/*
 * Gives typed access to four views of the layout_word_discrimination_search_bd layout: an
 * ImageView, a TextView, a LinearLayout and an EditText. It declares no bindable variables. A
 * caller inflates the layout through the inflate overloads or wraps an existing view with bind.
 * The shorter forms add the default binding component and forward to the longer forms, which pass
 * the layout id to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutWordDiscriminationSearchBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteInputBtn;

  @NonNull
  public final TextView inputCancelBtn;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText tvSearchContent;

  /**
   * Views are stored by position, so a subclass must pass deleteInputBtn, inputCancelBtn, llSearch
   * and tvSearchContent in this order.
   */
  public LayoutWordDiscriminationSearchBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteInputBtn, TextView inputCancelBtn,
      LinearLayout llSearch, EditText tvSearchContent) {
    // The parent receives the root view and the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteInputBtn = deleteInputBtn;
    this.inputCancelBtn = inputCancelBtn;
    this.llSearch = llSearch;
    this.tvSearchContent = tvSearchContent;
  }

  @NonNull
  public static LayoutWordDiscriminationSearchBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWordDiscriminationSearchBdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordDiscriminationSearchBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here with a caller-chosen component, which may be null.
    return ViewDataBinding.<LayoutWordDiscriminationSearchBdBinding>inflateInternal(inflater, R.layout.layout_word_discrimination_search_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWordDiscriminationSearchBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWordDiscriminationSearchBdBinding>inflateInternal(inflater, R.layout.layout_word_discrimination_search_bd, null, false, component);
  }

  public static LayoutWordDiscriminationSearchBdBinding bind(@NonNull View view) {
    // The view must come from layout_word_discrimination_search_bd; use this when the layout was
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordDiscriminationSearchBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the inherited bind returns the general ViewDataBinding type.
    return (LayoutWordDiscriminationSearchBdBinding)bind(component, view, R.layout.layout_word_discrimination_search_bd);
  }
}
