/*
 * Holds the add-column and book-selector images for memorize_word_column_item_more_layout, and
 * offers static inflate and bind entry points for it. It has the same field names and types as
 * MemorizeWordColumnItemLayoutBinding but is a separate class, so neither can stand in for the
 * other. The short overloads use the default component and forward to the deprecated ones, which
 * call inflateInternal or the base bind with this layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for memorize_word_column_item_more_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class MemorizeWordColumnItemMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addColumn;

  @NonNull
  public final ImageView ivBookSelector;

  /**
   * The order matters because both parameters are ImageViews. The Impl passes slot 1 as addColumn
   * and slot 2 as ivBookSelector.
   */
  public MemorizeWordColumnItemMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addColumn,
      ImageView ivBookSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColumn = addColumn;
    this.ivBookSelector = ivBookSelector;
  }

  @NonNull
  public static MemorizeWordColumnItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemorizeWordColumnItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MemorizeWordColumnItemMoreLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from memorize_word_column_item_more_layout; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemorizeWordColumnItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below with the same layout id.
    return ViewDataBinding.<MemorizeWordColumnItemMoreLayoutBinding>inflateInternal(inflater, R.layout.memorize_word_column_item_more_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemorizeWordColumnItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemorizeWordColumnItemMoreLayoutBinding>inflateInternal(inflater, R.layout.memorize_word_column_item_more_layout, null, false, component);
  }

  @Deprecated
  public static MemorizeWordColumnItemMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for
    // memorize_word_column_item_more_layout, which is the id passed here.
    return (MemorizeWordColumnItemMoreLayoutBinding) bind(component, view, R.layout.memorize_word_column_item_more_layout);
  }
}

