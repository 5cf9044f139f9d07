/*
 * Declares the view fields of dialog_collection_show_setting_layout and the static ways to get a
 * binding for it. Each field is final and is assigned once in the constructor, in the order the
 * Impl subclass passes its mapped views. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those call
 * inflateInternal with this layout's resource id. bind(view) follows the same route through
 * bind(component, view, layoutId) and casts what comes back.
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

/**
 * Base type for dialog_collection_show_setting_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class DialogCollectionShowSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  /**
   * One of four views sharing the define prefix (divider, Ll, Toggle, Word). The pinyin group has
   * all four as well. The fanti group has no Word TextView, and the zici group has no divider, so
   * code that loops over the groups must allow for the gaps.
   */
  @NonNull
  public final View defineDivider;

  @NonNull
  public final LinearLayout defineLl;

  /**
   * Toggles are plain ImageViews, not checkable widgets, so any on/off state has to be kept and
   * drawn by the caller.
   */
  @NonNull
  public final ImageView defineToggle;

  @NonNull
  public final TextView defineWord;

  @NonNull
  public final View fantiDivider;

  @NonNull
  public final LinearLayout fantiLl;

  @NonNull
  public final ImageView fantiToggle;

  @NonNull
  public final View pinyinDivider;

  @NonNull
  public final LinearLayout pinyinLl;

  @NonNull
  public final ImageView pinyinToggle;

  @NonNull
  public final TextView pinyinWord;

  @NonNull
  public final LinearLayout ziciLl;

  @NonNull
  public final ImageView ziciToggle;

  @NonNull
  public final TextView ziciWord;

  /**
   * The parameter order must match the subclass, which passes mapped slots 1 to 15 in this order.
   * Swapping two arguments of the same type, such as two LinearLayouts, would still compile but
   * would wire the wrong view to a field.
   */
  public DialogCollectionShowSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn,
      View defineDivider,
      LinearLayout defineLl,
      ImageView defineToggle,
      TextView defineWord,
      View fantiDivider,
      LinearLayout fantiLl,
      ImageView fantiToggle,
      View pinyinDivider,
      LinearLayout pinyinLl,
      ImageView pinyinToggle,
      TextView pinyinWord,
      LinearLayout ziciLl,
      ImageView ziciToggle,
      TextView ziciWord) {
    // _localFieldCount sets how many observable fields the superclass tracks. The subclass passes
    // 0 because this layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.defineDivider = defineDivider;
    this.defineLl = defineLl;
    this.defineToggle = defineToggle;
    this.defineWord = defineWord;
    this.fantiDivider = fantiDivider;
    this.fantiLl = fantiLl;
    this.fantiToggle = fantiToggle;
    this.pinyinDivider = pinyinDivider;
    this.pinyinLl = pinyinLl;
    this.pinyinToggle = pinyinToggle;
    this.pinyinWord = pinyinWord;
    this.ziciLl = ziciLl;
    this.ziciToggle = ziciToggle;
    this.ziciWord = ziciWord;
  }

  @NonNull
  public static DialogCollectionShowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if the app never installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCollectionShowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false to the deprecated overload, so the caller has to
    // place the returned root view into a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCollectionShowSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectionShowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_collection_show_setting_layout, optionally under
    // root, and returns the binding registered for that layout id. The type argument supplies the
    // cast.
    return ViewDataBinding.<DialogCollectionShowSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_show_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCollectionShowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the layout params
    // are not resolved against any parent.
    return ViewDataBinding.<DialogCollectionShowSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_collection_show_setting_layout, null, false, component);
  }

  @Deprecated
  public static DialogCollectionShowSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast throws ClassCastException if the view's layout id maps to a different
    // binding type.
    return (DialogCollectionShowSettingLayoutBinding) bind(component, view, R.layout.dialog_collection_show_setting_layout);
  }
}

