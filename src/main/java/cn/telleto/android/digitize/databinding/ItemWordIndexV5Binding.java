/*
 * Binds the item_word_index_v5 layout to a holder with five views and three data variables: a
 * WordIndexV5Info and two click listeners. The inflate and bind overloads reach ViewDataBinding
 * with this layout id, adding the default component when none is given. The setters are abstract
 * and left to a subclass, while the getters here read the protected fields directly.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.WordIndexV5Info;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.SwipeMenuLayout;

public abstract class ItemWordIndexV5Binding extends ViewDataBinding {
  @Bindable
  protected WordIndexV5Info mInfo;

  @Bindable
  protected View.OnClickListener mItemClick;

  @Bindable
  protected View.OnClickListener mMarkClick;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final SwipeMenuLayout swipeIndexItem;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvParentKey;

  @NonNull
  public final AppCompatTextView tvPos;

  /**
   * Only the five views come in here; the three variables start empty and are set afterwards
   * through the setters.
   */
  public ItemWordIndexV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, SwipeMenuLayout swipeIndexItem, AppCompatTextView tvKey,
      AppCompatTextView tvParentKey, AppCompatTextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.swipeIndexItem = swipeIndexItem;
    this.tvKey = tvKey;
    this.tvParentKey = tvParentKey;
    this.tvPos = tvPos;
  }

  /**
   * Pass the parent with attachToRoot false when inflating inside a list, so the item gets the
   * parent's layout params without being added to it.
   */
  @NonNull
  public static ItemWordIndexV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordIndexV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordIndexV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordIndexV5Binding>inflateInternal(inflater, R.layout.item_word_index_v5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWordIndexV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordIndexV5Binding>inflateInternal(inflater, R.layout.item_word_index_v5, null, false, component);
  }

  /**
   * Reads the default component, then defers to the deprecated two-argument bind for the layout
   * lookup.
   */
  public static ItemWordIndexV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordIndexV5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordIndexV5Binding)bind(component, view, R.layout.item_word_index_v5);
  }

  public abstract void setInfo(@Nullable WordIndexV5Info info);

  @Nullable
  public WordIndexV5Info getInfo() {
    return mInfo;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setMarkClick(@Nullable View.OnClickListener markClick);

  @Nullable
  public View.OnClickListener getMarkClick() {
    return mMarkClick;
  }
}
