/*
 * Binds the item_word_index layout to a holder exposing five views: an ImageView, a LinearLayout
 * and three AppCompatTextViews. The inflate overloads create these views from the layout, and bind
 * wraps an existing view tree. Each shorter overload passes the default binding component down to
 * ViewDataBinding along with this layout id. The constructor only stores the views the subclass
 * looked up; no variables are declared.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemWordIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llKeyContent;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvParentKey;

  @NonNull
  public final AppCompatTextView tvPos;

  /**
   * Argument order must match the order the subclass passes its looked-up views: ivPoint,
   * llKeyContent, tvKey, tvParentKey, tvPos. Swapping two of the text views still compiles but
   * binds the wrong view.
   */
  public ItemWordIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, LinearLayout llKeyContent, AppCompatTextView tvKey,
      AppCompatTextView tvParentKey, AppCompatTextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.llKeyContent = llKeyContent;
    this.tvKey = tvKey;
    this.tvParentKey = tvParentKey;
    this.tvPos = tvPos;
  }

  @NonNull
  public static ItemWordIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordIndexBinding>inflateInternal(inflater, R.layout.item_word_index, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWordIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordIndexBinding>inflateInternal(inflater, R.layout.item_word_index, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an item_word_index tree for the cast
   * in the two-argument bind to hold.
   */
  public static ItemWordIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordIndexBinding)bind(component, view, R.layout.item_word_index);
  }
}
