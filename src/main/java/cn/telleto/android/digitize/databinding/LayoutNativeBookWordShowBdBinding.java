/*
 * Holds typed references to the three views of the layout_native_book_word_show_bd layout,
 * obtained either by inflating that layout or by binding a view tree already inflated from it.
 * Every inflate and bind overload ends in one library call that carries this layout's id from R.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the overload that takes one, so all paths return an instance whose fields point into
 * the same hierarchy.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutNativeBookWordShowBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final CardView llMagnifier;

  @NonNull
  public final TextView tvWord;

  /**
   * Each field is final and set once here, from views the concrete subclass looked up in the
   * inflated tree.
   */
  public LayoutNativeBookWordShowBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScan, CardView llMagnifier, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.llMagnifier = llMagnifier;
    this.tvWord = tvWord;
  }

  @NonNull
  public static LayoutNativeBookWordShowBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeBookWordShowBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root has no parent, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<LayoutNativeBookWordShowBdBinding>inflateInternal(inflater, R.layout.layout_native_book_word_show_bd, null, false, component);
  }

  @NonNull
  public static LayoutNativeBookWordShowBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeBookWordShowBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeBookWordShowBdBinding>inflateInternal(inflater, R.layout.layout_native_book_word_show_bd, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that is already inflated instead of creating new views, so the fields refer to
   * the views the caller already holds.
   */
  public static LayoutNativeBookWordShowBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeBookWordShowBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNativeBookWordShowBdBinding)bind(component, view, R.layout.layout_native_book_word_show_bd);
  }
}
