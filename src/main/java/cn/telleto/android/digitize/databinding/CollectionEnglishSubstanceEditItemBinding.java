/*
 * Gives typed access to the collection_english_substance_edit_item layout: a CheckBox and two
 * TextViews, which the concrete subclass fills in. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.collection_english_substance_edit_item.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component, so callers
 * need only an inflater or an existing view.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for collection_english_substance_edit_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class CollectionEnglishSubstanceEditItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox contentCheck;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentWord;

  /**
   * Receives the views in the order the subclass reads them from its mapped array: the check box,
   * then the time text, then the word text.
   */
  public CollectionEnglishSubstanceEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox contentCheck,
      TextView contentTime,
      TextView contentWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCheck = contentCheck;
    this.contentTime = contentTime;
    this.contentWord = contentWord;
  }

  @NonNull
  public static CollectionEnglishSubstanceEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the row is added under
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionEnglishSubstanceEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row has no parent layout params until
    // it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CollectionEnglishSubstanceEditItemBinding bind(@NonNull View view) {
    // Binds a view that already exists and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionEnglishSubstanceEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component lets binding adapters come from that component instead of the default
    // one.
    return ViewDataBinding.<CollectionEnglishSubstanceEditItemBinding>inflateInternal(inflater, R.layout.collection_english_substance_edit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectionEnglishSubstanceEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionEnglishSubstanceEditItemBinding>inflateInternal(inflater, R.layout.collection_english_substance_edit_item, null, false, component);
  }

  @Deprecated
  public static CollectionEnglishSubstanceEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, so view must come from this
    // layout for the cast to hold.
    return (CollectionEnglishSubstanceEditItemBinding) bind(component, view, R.layout.collection_english_substance_edit_item);
  }
}

