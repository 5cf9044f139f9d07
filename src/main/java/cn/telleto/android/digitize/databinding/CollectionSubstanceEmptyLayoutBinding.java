/*
 * Gives typed access to the one identified view of the collection_substance_empty_layout layout,
 * an ImageView, along with the static ways to obtain its binding. The overloads without a
 * component use DataBindingUtil's default component and pass it to the deprecated ones. Those call
 * the ViewDataBinding helpers with this layout's id and cast the result, and the cast holds only
 * when the view came from this layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CollectionSubstanceEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newWordEmpty;

  /**
   * The subclass passes 0 as the local field count because nothing here is observed. newWordEmpty
   * is stored as given.
   */
  public CollectionSubstanceEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newWordEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newWordEmpty = newWordEmpty;
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static CollectionSubstanceEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null only when attachToRoot is false.
   */
  @NonNull
  public static CollectionSubstanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceEmptyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CollectionSubstanceEmptyLayoutBinding) bind(component, view, R.layout.collection_substance_empty_layout);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CollectionSubstanceEmptyLayoutBinding) inflateInternal(inflater, R.layout.collection_substance_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionSubstanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the root view goes.
    return (CollectionSubstanceEmptyLayoutBinding) inflateInternal(inflater, R.layout.collection_substance_empty_layout, null, false, component);
  }
}
