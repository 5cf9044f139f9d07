/*
 * Holds the VIP image and two text views of a word-index header and creates instances from the
 * layout_index_word_header layout. It can do this either by inflating the layout or by binding a
 * view that already exists. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones, which do the actual inflation or lookup. There are no bindable variables, so
 * callers read or change these views directly.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutIndexWordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderVip;

  @NonNull
  public final TextView tvHotWordHeader;

  @NonNull
  public final TextView tvHotWordNumber;

  /**
   * The subclass supplies the three views already found in the inflated tree. _localFieldCount is
   * the number of observable fields that subclass watches.
   */
  public LayoutIndexWordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderVip, TextView tvHotWordHeader, TextView tvHotWordNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderVip = ivHeaderVip;
    this.tvHotWordHeader = tvHotWordHeader;
    this.tvHotWordNumber = tvHotWordNumber;
  }

  @NonNull
  public static LayoutIndexWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIndexWordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutIndexWordHeaderBinding>inflateInternal(inflater, R.layout.layout_index_word_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIndexWordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root stays detached, and its own layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutIndexWordHeaderBinding>inflateInternal(inflater, R.layout.layout_index_word_header, null, false, component);
  }

  public static LayoutIndexWordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIndexWordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from layout_index_word_header.
    return (LayoutIndexWordHeaderBinding)bind(component, view, R.layout.layout_index_word_header);
  }
}
