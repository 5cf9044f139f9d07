/*
 * Gives typed access to layout_home_index_bd, exposing three index TextViews (left, middle, right)
 * and the llIndex LinearLayout as public final fields. It declares no bindable variables. Callers
 * get an instance through the static inflate or bind factories, which default the component and
 * cast ViewDataBinding's result, and then work with the views directly.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_home_index_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutHomeIndexBdBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeIndexLeft;

  @NonNull
  public final TextView homeIndexMiddle;

  @NonNull
  public final TextView homeIndexRight;

  @NonNull
  public final LinearLayout llIndex;

  /**
   * The parameter order left, middle, right, llIndex matches the array slots 1 to 4 that
   * LayoutHomeIndexBdBindingImpl casts; the three TextViews share a type, so a swap compiles
   * without error.
   */
  public LayoutHomeIndexBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeIndexLeft,
      TextView homeIndexMiddle,
      TextView homeIndexRight,
      LinearLayout llIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIndexLeft = homeIndexLeft;
    this.homeIndexMiddle = homeIndexMiddle;
    this.homeIndexRight = homeIndexRight;
    this.llIndex = llIndex;
  }

  @NonNull
  public static LayoutHomeIndexBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short overload: adds DataBindingUtil's default component and defers to the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeIndexBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeIndexBdBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeIndexBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<LayoutHomeIndexBdBinding>inflateInternal(inflater, R.layout.layout_home_index_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeIndexBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeIndexBdBinding>inflateInternal(inflater, R.layout.layout_home_index_bd, null, false, component);
  }

  @Deprecated
  public static LayoutHomeIndexBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeIndexBdBinding) bind(component, view, R.layout.layout_home_index_bd);
  }
}

