/*
 * Exposes six views of the layout_word_header_bd layout: a LinearLayout, four TextViews and one
 * AppCompatTextView. It has no bindable variables. A caller creates the layout with an inflate
 * overload or wraps a view that already exists with bind. The shorter overloads supply the default
 * binding component and forward to the longer ones, which pass the layout id to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutWordHeaderBdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderWord;

  @NonNull
  public final TextView tvBihua;

  @NonNull
  public final TextView tvBushou;

  @NonNull
  public final TextView tvJiegou;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final TextView tvZiji;

  /**
   * The arguments are matched by position. Four of them are TextViews, so swapping two would
   * compile and silently bind the wrong views. The order must be llHeaderWord, tvBihua, tvBushou,
   * tvJiegou, tvWord, tvZiji.
   */
  public LayoutWordHeaderBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeaderWord, TextView tvBihua, TextView tvBushou, TextView tvJiegou,
      AppCompatTextView tvWord, TextView tvZiji) {
    // The root view and the count of observable fields go to the parent before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderWord = llHeaderWord;
    this.tvBihua = tvBihua;
    this.tvBushou = tvBushou;
    this.tvJiegou = tvJiegou;
    this.tvWord = tvWord;
    this.tvZiji = tvZiji;
  }

  @NonNull
  public static LayoutWordHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view takes root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWordHeaderBdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms end here with an explicit component that may be null.
    return ViewDataBinding.<LayoutWordHeaderBdBinding>inflateInternal(inflater, R.layout.layout_word_header_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWordHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWordHeaderBdBinding>inflateInternal(inflater, R.layout.layout_word_header_bd, null, false, component);
  }

  public static LayoutWordHeaderBdBinding bind(@NonNull View view) {
    // The view must have been inflated from layout_word_header_bd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWordHeaderBdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited bind returns the general ViewDataBinding type.
    return (LayoutWordHeaderBdBinding)bind(component, view, R.layout.layout_word_header_bd);
  }
}
