/*
 * Declares the fields and factory methods for dialog_collection_sort_setting_layout. That layout
 * has one cancel TextView, seven sort TextViews and a plain View named sortByMasterLine. The
 * constructor assigns each final field once, in the order the subclass passes its mapped views.
 * The inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward it to the deprecated ones. Those pass R.layout.dialog_collection_sort_setting_layout
 * to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for dialog_collection_sort_setting_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogCollectionSortSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  /**
   * The sort choices here are TextViews, not RadioButtons, so any selected look has to be applied
   * by the caller.
   */
  @NonNull
  public final TextView sortByMaster;

  /**
   * The only field typed as plain View, so it offers no text methods. The subclass casts its slot
   * only to View.
   */
  @NonNull
  public final View sortByMasterLine;

  @NonNull
  public final TextView sortByPinyinAToZ;

  @NonNull
  public final TextView sortByPinyinZToA;

  @NonNull
  public final TextView sortByRandom;

  @NonNull
  public final TextView sortByTimeDistant;

  @NonNull
  public final TextView sortByTimeNear;

  @NonNull
  public final TextView sortByUnmaster;

  /**
   * The argument order matches slots 1 to 9 in the subclass. Eight of the nine are TextViews, so
   * moving a parameter would rarely fail to compile but would swap which text is shown or clicked.
   */
  public DialogCollectionSortSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      TextView sortByMaster,
      View sortByMasterLine,
      TextView sortByPinyinAToZ,
      TextView sortByPinyinZToA,
      TextView sortByRandom,
      TextView sortByTimeDistant,
      TextView sortByTimeNear,
      TextView sortByUnmaster) {
    // The subclass passes 0 as _localFieldCount because this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.sortByMaster = sortByMaster;
    this.sortByMasterLine = sortByMasterLine;
    this.sortByPinyinAToZ = sortByPinyinAToZ;
    this.sortByPinyinZToA = sortByPinyinZToA;
    this.sortByRandom = sortByRandom;
    this.sortByTimeDistant = sortByTimeDistant;
    this.sortByTimeNear = sortByTimeNear;
    this.sortByUnmaster = sortByUnmaster;
  }

  @NonNull
  public static DialogCollectionSortSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and passes it through. A null component is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCollectionSortSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the returned root must be added to a window or parent
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCollectionSortSettingLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout. Views from another layout fail in the cast of the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionSortSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding lookup to inflateInternal with this layout's resource id.
    return ViewDataBinding.<DialogCollectionSortSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_sort_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCollectionSortSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, this is the parentless case of the overload above.
    return ViewDataBinding.<DialogCollectionSortSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_sort_setting_layout, null, false, component);
  }

  @Deprecated
  public static DialogCollectionSortSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a different binding class.
    return (DialogCollectionSortSettingLayoutBinding) bind(component, view, R.layout.dialog_collection_sort_setting_layout);
  }
}

