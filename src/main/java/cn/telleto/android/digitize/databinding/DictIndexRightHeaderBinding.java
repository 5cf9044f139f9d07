/*
 * Gives typed access to the four views of the dict_index_right_header layout: an arrow image and
 * three text views for a key, a parent key and a count. Callers get an instance from one of the
 * inflate overloads, or from bind on a view that was already inflated. Both routes go through the
 * library, which builds the concrete subclass that fills these fields. This class declares no
 * bindable variables, so it only exposes views.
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

public abstract class DictIndexRightHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indexVerticalArrow;

  @NonNull
  public final TextView tvHeaderCount;

  @NonNull
  public final TextView tvHeaderKey;

  @NonNull
  public final TextView tvHeaderParentKey;

  /**
   * Receives views the subclass has already looked up and stores each one unchanged; the local
   * field count goes straight to the base class.
   */
  public DictIndexRightHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indexVerticalArrow, TextView tvHeaderCount, TextView tvHeaderKey,
      TextView tvHeaderParentKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexVerticalArrow = indexVerticalArrow;
    this.tvHeaderCount = tvHeaderCount;
    this.tvHeaderKey = tvHeaderKey;
    this.tvHeaderParentKey = tvHeaderParentKey;
  }

  /**
   * Uses the default binding component. Following LayoutInflater, attachToRoot only has an effect
   * when root is non-null.
   */
  @NonNull
  public static DictIndexRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictIndexRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictIndexRightHeaderBinding>inflateInternal(inflater, R.layout.dict_index_right_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static DictIndexRightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DictIndexRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DictIndexRightHeaderBinding>inflateInternal(inflater, R.layout.dict_index_right_header, null, false, component);
  }

  /**
   * Binds to a view already inflated from this same layout and casts the base result to this type.
   */
  public static DictIndexRightHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictIndexRightHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DictIndexRightHeaderBinding)bind(component, view, R.layout.dict_index_right_header);
  }
}
