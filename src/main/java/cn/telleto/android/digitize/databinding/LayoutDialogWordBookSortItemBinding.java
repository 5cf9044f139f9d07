/*
 * Declares the typed handles for one word-book sort item layout: a switch and a text view. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * the deprecated overloads. Those hand R.layout.layout_dialog_word_book_sort_item to
 * ViewDataBinding.inflateInternal or bind. The library then creates the concrete subclass, which
 * supplies both views through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_dialog_word_book_sort_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogWordBookSortItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set exactly once during construction.
   */
  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView itemText;

  /**
   * The local field count goes straight to ViewDataBinding before the views are stored.
   */
  public LayoutDialogWordBookSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat itemSwitch,
      TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
    this.itemText = itemText;
  }

  @NonNull
  public static LayoutDialogWordBookSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordBookSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogWordBookSortItemBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordBookSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id selects which binding class inflateInternal
    // returns.
    return ViewDataBinding.<LayoutDialogWordBookSortItemBinding>inflateInternal(inflater, R.layout.layout_dialog_word_book_sort_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordBookSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWordBookSortItemBinding>inflateInternal(inflater, R.layout.layout_dialog_word_book_sort_item, null, false, component);
  }

  @Deprecated
  public static LayoutDialogWordBookSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_dialog_word_book_sort_item.
    return (LayoutDialogWordBookSortItemBinding) bind(component, view, R.layout.layout_dialog_word_book_sort_item);
  }
}

