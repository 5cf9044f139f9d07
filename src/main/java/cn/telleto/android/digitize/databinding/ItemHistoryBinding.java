/*
 * Declares a binding for the item_history layout that exposes seven views as public final fields
 * and has no bindable variables, so callers set text and listeners on those views directly. The
 * factories inflate or bind R.layout.item_history through ViewDataBinding, using the default
 * component when none is given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearGroup;

  @NonNull
  public final TextView deleteAllBtn;

  @NonNull
  public final ImageView deleteSingleIV;

  @NonNull
  public final TextView historyParaphraseTV;

  @NonNull
  public final TextView historySymbolTV;

  @NonNull
  public final TextView historyWordTV;

  @NonNull
  public final RelativeLayout itemGroup;

  /**
   * Each view is stored exactly as passed; nothing checks that it belongs to item_history, so a
   * subclass must supply the matching views in this order.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearGroup, TextView deleteAllBtn, ImageView deleteSingleIV,
      TextView historyParaphraseTV, TextView historySymbolTV, TextView historyWordTV,
      RelativeLayout itemGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearGroup = clearGroup;
    this.deleteAllBtn = deleteAllBtn;
    this.deleteSingleIV = deleteSingleIV;
    this.historyParaphraseTV = historyParaphraseTV;
    this.historySymbolTV = historySymbolTV;
    this.historyWordTV = historyWordTV;
    this.itemGroup = itemGroup;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_history view instead of inflating one; the cast in the two-argument
   * overload assumes the layout matches.
   */
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller attaches the returned root itself.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
