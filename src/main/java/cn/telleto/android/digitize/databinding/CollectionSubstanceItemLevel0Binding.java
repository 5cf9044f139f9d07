/*
 * Holds the five view references of the collection_substance_item_level_0 layout and offers static
 * ways to create or attach a binding for it. Each inflate or bind overload fills in
 * DataBindingUtil's default component when none is given. Inflation ends in
 * ViewDataBinding.inflateInternal with this layout id, and binding ends in ViewDataBinding.bind.
 * The fields are final and are set once by the constructor, which a concrete subclass calls with
 * views cast from its mapped array.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CollectionSubstanceItemLevel0Binding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 here, so this field is the layout's root view itself, not a child
   * of it.
   */
  @NonNull
  public final LinearLayout itemLevel0Ll;

  @NonNull
  public final TextView suggestHeadPreTitle;

  @NonNull
  public final TextView suggestHeadSubTitle;

  @NonNull
  public final TextView suggestHeadTitle;

  @NonNull
  public final ImageView suggestHeaderArrow;

  /**
   * Parameters follow the fields' alphabetical order. _localFieldCount is the number of observable
   * fields the base class watches.
   */
  public CollectionSubstanceItemLevel0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLevel0Ll, TextView suggestHeadPreTitle,
      TextView suggestHeadSubTitle, TextView suggestHeadTitle, ImageView suggestHeaderArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLevel0Ll = itemLevel0Ll;
    this.suggestHeadPreTitle = suggestHeadPreTitle;
    this.suggestHeadSubTitle = suggestHeadSubTitle;
    this.suggestHeadTitle = suggestHeadTitle;
    this.suggestHeaderArrow = suggestHeaderArrow;
  }

  @NonNull
  public static CollectionSubstanceItemLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionSubstanceItemLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CollectionSubstanceItemLevel0Binding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceItemLevel0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this type, so the view passed in must come from
    // collection_substance_item_level_0.
    return (CollectionSubstanceItemLevel0Binding)bind(component, view, R.layout.collection_substance_item_level_0);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the layout id fixed.
    return ViewDataBinding.<CollectionSubstanceItemLevel0Binding>inflateInternal(inflater, R.layout.collection_substance_item_level_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent and no layout parameters from one.
    return ViewDataBinding.<CollectionSubstanceItemLevel0Binding>inflateInternal(inflater, R.layout.collection_substance_item_level_0, null, false, component);
  }
}
