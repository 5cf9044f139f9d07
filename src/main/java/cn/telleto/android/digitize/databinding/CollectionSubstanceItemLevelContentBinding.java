/*
 * Exposes the views of the collection_substance_item_level_content layout as public final fields,
 * and gives static entry points that either inflate that layout or wrap a view tree that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind with the same id. The object
 * that comes back is cast to this type. The two-argument and three-argument inflate and the
 * one-argument bind fill in the component with DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.widgets.AudioImageView;

/**
 * Abstract, so callers hold this type while the concrete subclass that maps the views is created
 * by the inflate and bind paths.
 */
public abstract class CollectionSubstanceItemLevelContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView fantiTv;

  @NonNull
  public final TextView hideDefineHint;

  @NonNull
  public final ImageView hideWordTv;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final ImageView labelIv;

  /**
   * Typed as the app's AudioImageView rather than a plain ImageView, so callers can use that
   * widget's own methods without a cast.
   */
  @NonNull
  public final AudioImageView playSoundIv;

  @NonNull
  public final AppCompatTextView wordDefineTv;

  @NonNull
  public final FrameLayout wordFl;

  @NonNull
  public final RelativeLayout wordPinyinLl;

  @NonNull
  public final AppCompatTextView wordPinyinTv;

  @NonNull
  public final ImageView wordSetting;

  @NonNull
  public final AppCompatTextView wordTv;

  @NonNull
  public final TextView ziji;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, so a subclass has to pass each view in this sequence.
   */
  public CollectionSubstanceItemLevelContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFl, LinearLayout contentLl, TextView fantiTv,
      TextView hideDefineHint, ImageView hideWordTv, TextView itemPosition, ImageView labelIv,
      AudioImageView playSoundIv, AppCompatTextView wordDefineTv, FrameLayout wordFl,
      RelativeLayout wordPinyinLl, AppCompatTextView wordPinyinTv, ImageView wordSetting,
      AppCompatTextView wordTv, TextView ziji) {
    // The base class receives the root view and the count of observable local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFl = contentFl;
    this.contentLl = contentLl;
    this.fantiTv = fantiTv;
    this.hideDefineHint = hideDefineHint;
    this.hideWordTv = hideWordTv;
    this.itemPosition = itemPosition;
    this.labelIv = labelIv;
    this.playSoundIv = playSoundIv;
    this.wordDefineTv = wordDefineTv;
    this.wordFl = wordFl;
    this.wordPinyinLl = wordPinyinLl;
    this.wordPinyinTv = wordPinyinTv;
    this.wordSetting = wordSetting;
    this.wordTv = wordTv;
    this.ziji = ziji;
  }

  @NonNull
  public static CollectionSubstanceItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionSubstanceItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build the layout params of the new root from that parent
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<CollectionSubstanceItemLevelContentBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<CollectionSubstanceItemLevelContentBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_content, null, false, component);
  }

  public static CollectionSubstanceItemLevelContentBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way and only the typed view fields are
    // wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceItemLevelContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of this layout, because the layout id given
    // here selects which binding is built over it.
    return (CollectionSubstanceItemLevelContentBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_level_content);
  }
}
