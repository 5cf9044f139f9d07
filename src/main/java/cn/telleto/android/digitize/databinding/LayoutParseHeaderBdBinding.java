/*
 * Holds typed references to the two views of the layout_parse_header_bd layout, obtained by
 * inflating it or by binding a tree already inflated from it. All inflate overloads end in one
 * library call with this layout's id, and both bind overloads end in one cast of the library's
 * result. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the overload that takes one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutParseHeaderBdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeaderPhrase;

  @NonNull
  public final AppCompatTextView tvParse;

  /**
   * Both fields are final and set once from views the concrete subclass found in the inflated
   * tree.
   */
  public LayoutParseHeaderBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeaderPhrase, AppCompatTextView tvParse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeaderPhrase = llHeaderPhrase;
    this.tvParse = tvParse;
  }

  @NonNull
  public static LayoutParseHeaderBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParseHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root params are not resolved against any container,
    // and the result is left detached.
    return ViewDataBinding.<LayoutParseHeaderBdBinding>inflateInternal(inflater, R.layout.layout_parse_header_bd, null, false, component);
  }

  @NonNull
  public static LayoutParseHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParseHeaderBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as part of this call; the binding
    // still refers to the inflated layout's own top view.
    return ViewDataBinding.<LayoutParseHeaderBdBinding>inflateInternal(inflater, R.layout.layout_parse_header_bd, root, attachToRoot, component);
  }

  public static LayoutParseHeaderBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParseHeaderBdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to the library is this class's own layout.
    return (LayoutParseHeaderBdBinding)bind(component, view, R.layout.layout_parse_header_bd);
  }
}
