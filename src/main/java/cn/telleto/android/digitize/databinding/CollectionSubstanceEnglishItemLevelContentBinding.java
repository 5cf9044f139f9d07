/*
 * Holds typed references to fourteen views of the collection_substance_english_item_level_content
 * layout, plus static methods that inflate the layout or bind to a view from it. Fields are final
 * and are set once by the constructor, in its parameter order, from whichever subclass builds the
 * binding. Callers then read the fields to fill the item. The views include three FrameLayouts,
 * one LinearLayout, text and image views, and a RecyclerView that shows nothing until a caller
 * gives it a layout manager and adapter. Overloads without a component use DataBindingUtil's
 * default component and pass it to deprecated ones that call the base helpers with this layout id
 * and cast the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CollectionSubstanceEnglishItemLevelContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TextView hideDefineHint;

  @NonNull
  public final ImageView hidePinyinTv;

  @NonNull
  public final ImageView hideWordTv;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final ImageView labelIv;

  /**
   * Typed as FrameLayout; llPinyinTextContent is the only LinearLayout among these fields.
   */
  @NonNull
  public final FrameLayout llPinyinLl;

  @NonNull
  public final LinearLayout llPinyinTextContent;

  @NonNull
  public final TextView symbol;

  /**
   * Declared as AppCompatTextView, so the view the layout provides for this id must be of that
   * class.
   */
  @NonNull
  public final AppCompatTextView wordDefineTv;

  @NonNull
  public final FrameLayout wordFl;

  /**
   * The binding only exposes this list view; the caller supplies its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView wordPronounceRv;

  @NonNull
  public final ImageView wordSetting;

  @NonNull
  public final TextView wordTv;

  /**
   * _localFieldCount goes to ViewDataBinding to size the set of observable fields. The fourteen
   * views are stored in parameter order, so a subclass must pass them in exactly this order or
   * fields get the wrong views.
   */
  public CollectionSubstanceEnglishItemLevelContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFl, TextView hideDefineHint,
      ImageView hidePinyinTv, ImageView hideWordTv, TextView itemPosition, ImageView labelIv,
      FrameLayout llPinyinLl, LinearLayout llPinyinTextContent, TextView symbol,
      AppCompatTextView wordDefineTv, FrameLayout wordFl, RecyclerView wordPronounceRv,
      ImageView wordSetting, TextView wordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFl = contentFl;
    this.hideDefineHint = hideDefineHint;
    this.hidePinyinTv = hidePinyinTv;
    this.hideWordTv = hideWordTv;
    this.itemPosition = itemPosition;
    this.labelIv = labelIv;
    this.llPinyinLl = llPinyinLl;
    this.llPinyinTextContent = llPinyinTextContent;
    this.symbol = symbol;
    this.wordDefineTv = wordDefineTv;
    this.wordFl = wordFl;
    this.wordPronounceRv = wordPronounceRv;
    this.wordSetting = wordSetting;
    this.wordTv = wordTv;
  }

  /**
   * Attaches to an already inflated view of this layout using the default component.
   */
  public static CollectionSubstanceEnglishItemLevelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root may be null only when attachToRoot is false.
   */
  @NonNull
  public static CollectionSubstanceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceEnglishItemLevelContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (CollectionSubstanceEnglishItemLevelContentBinding) bind(component, view, R.layout.collection_substance_english_item_level_content);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding, which the cast narrows to
    // this type.
    return (CollectionSubstanceEnglishItemLevelContentBinding) inflateInternal(inflater, R.layout.collection_substance_english_item_level_content, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionSubstanceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-based layout params apply only once the caller adds the
    // root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root view is returned detached.
    return (CollectionSubstanceEnglishItemLevelContentBinding) inflateInternal(inflater, R.layout.collection_substance_english_item_level_content, null, false, component);
  }
}
