/*
 * Base for the chip item layout. It keeps a nullable Boolean checked state and a String text as
 * bindable values, and offers factories that inflate layout_user_info_chip_item or attach to a
 * view already built from it. It exposes no view fields. Subclasses implement setChecked and
 * setText, and the getters return whatever those setters last stored.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_user_info_chip_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutUserInfoChipItemBinding extends ViewDataBinding {
  /**
   * Boxed, so null stays distinct from false until the Impl unboxes it while binding, where null
   * binds as unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mText;

  public LayoutUserInfoChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * The Impl stores the text and schedules a rebind that puts it on the item's checkbox.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutUserInfoChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserInfoChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserInfoChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoChipItemBinding>inflateInternal(inflater, R.layout.layout_user_info_chip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoChipItemBinding>inflateInternal(inflater, R.layout.layout_user_info_chip_item, null, false, component);
  }

  @Deprecated
  public static LayoutUserInfoChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (LayoutUserInfoChipItemBinding) bind(component, view, R.layout.layout_user_info_chip_item);
  }
}

