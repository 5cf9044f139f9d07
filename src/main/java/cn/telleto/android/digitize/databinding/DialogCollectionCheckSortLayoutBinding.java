/*
 * Gives typed access to the dialog_collection_check_sort_layout: three CheckBoxes named define,
 * fanti and pinyin, which the concrete subclass fills in. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_collection_check_sort_layout, and that call returns the subclass instance.
 * Shorter overloads add DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for dialog_collection_check_sort_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogCollectionCheckSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox defineCb;

  @NonNull
  public final CheckBox fantiCb;

  @NonNull
  public final CheckBox pinyinCb;

  /**
   * The subclass passes the check boxes in the order of its mapped slots.
   */
  public DialogCollectionCheckSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defineCb,
      CheckBox fantiCb,
      CheckBox pinyinCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defineCb = defineCb;
    this.fantiCb = fantiCb;
    this.pinyinCb = pinyinCb;
  }

  @NonNull
  public static DialogCollectionCheckSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the content is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCollectionCheckSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCollectionCheckSortLayoutBinding bind(@NonNull View view) {
    // Wraps content that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionCheckSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is used for binding adapters in place of the default one.
    return ViewDataBinding.<DialogCollectionCheckSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_check_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCollectionCheckSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCollectionCheckSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_check_sort_layout, null, false, component);
  }

  @Deprecated
  public static DialogCollectionCheckSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, so the cast holds only for views from this
    // layout.
    return (DialogCollectionCheckSortLayoutBinding) bind(component, view, R.layout.dialog_collection_check_sort_layout);
  }
}

