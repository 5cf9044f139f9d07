/*
 * Declares the RadioGroup and seven RadioButton fields of dialog_collection_sort_layout, plus the
 * static factories that produce a binding for it. The constructor assigns every field once from
 * arguments the subclass supplies in a fixed order. The three-argument inflate and one-argument
 * inflate and bind methods add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those delegate to ViewDataBinding with R.layout.dialog_collection_sort_layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for dialog_collection_sort_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogCollectionSortLayoutBinding extends ViewDataBinding {
  /**
   * The group is exposed next to the buttons, so callers can read the checked id from it or reach
   * each button directly.
   */
  @NonNull
  public final RadioGroup scbSortGroup;

  /**
   * The buttons come in pairs of opposite orders for familiar, pinyin and time, plus one random
   * button. Seven buttons in all.
   */
  @NonNull
  public final RadioButton sortByFamiliarDown;

  @NonNull
  public final RadioButton sortByFamiliarUp;

  @NonNull
  public final RadioButton sortByPinyinAToZ;

  @NonNull
  public final RadioButton sortByPinyinZToA;

  @NonNull
  public final RadioButton sortByRandom;

  @NonNull
  public final RadioButton sortByTimeDistant;

  @NonNull
  public final RadioButton sortByTimeNear;

  /**
   * The arguments arrive from slots 1 to 8 of the subclass's mapped array in this exact order.
   * Reordering the parameters without reordering the casts there would mix up buttons of the same
   * type with no compile error.
   */
  public DialogCollectionSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup scbSortGroup,
      RadioButton sortByFamiliarDown,
      RadioButton sortByFamiliarUp,
      RadioButton sortByPinyinAToZ,
      RadioButton sortByPinyinZToA,
      RadioButton sortByRandom,
      RadioButton sortByTimeDistant,
      RadioButton sortByTimeNear) {
    // The local field count comes from the subclass as 0, since nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.scbSortGroup = scbSortGroup;
    this.sortByFamiliarDown = sortByFamiliarDown;
    this.sortByFamiliarUp = sortByFamiliarUp;
    this.sortByPinyinAToZ = sortByPinyinAToZ;
    this.sortByPinyinZToA = sortByPinyinZToA;
    this.sortByRandom = sortByRandom;
    this.sortByTimeDistant = sortByTimeDistant;
    this.sortByTimeNear = sortByTimeNear;
  }

  @NonNull
  public static DialogCollectionSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCollectionSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller decides where the root view
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCollectionSortLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. A view from another layout fails in the cast
    // inside the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its id. attachToRoot works
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogCollectionSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCollectionSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<DialogCollectionSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_sort_layout, null, false, component);
  }

  @Deprecated
  public static DialogCollectionSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so a mismatched view raises
    // ClassCastException here.
    return (DialogCollectionSortLayoutBinding) bind(component, view, R.layout.dialog_collection_sort_layout);
  }
}

