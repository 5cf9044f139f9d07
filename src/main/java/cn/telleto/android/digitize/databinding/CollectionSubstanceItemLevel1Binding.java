/*
 * Holds the 32 view references of the collection_substance_item_level_1 layout and offers static
 * ways to create or attach a binding for it. The fields are final and public, so callers reach the
 * views directly; the concrete subclass fills them once through the constructor from its mapped
 * array. The inflate and bind overloads use DataBindingUtil's default component when none is
 * given. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * so a view passed to bind must come from that layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class CollectionSubstanceItemLevel1Binding extends ViewDataBinding {
  /**
   * bihua, bushou, jiegou and ziji each have a hint TextView and a value TextView, which are
   * separate views in separate slots (18 to 25 in the subclass).
   */
  @NonNull
  public final TextView bihuaHint;

  @NonNull
  public final TextView bihuaTv;

  @NonNull
  public final TextView bushouHint;

  @NonNull
  public final TextView bushouTv;

  @NonNull
  public final LinearLayout dictWordLl;

  @NonNull
  public final TextView dictWordTv;

  /**
   * Typed as plain View, so using any subclass method on it needs a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The four familiarBtn fields are distinct ImageViews, filled from slots 29 to 32 of the
   * subclass's array.
   */
  @NonNull
  public final ImageView familiarBtn01;

  @NonNull
  public final ImageView familiarBtn02;

  @NonNull
  public final ImageView familiarBtn03;

  @NonNull
  public final ImageView familiarBtn04;

  @NonNull
  public final ImageView familiarIv;

  @NonNull
  public final TextView fantiTv;

  /**
   * itemContentBaseView and itemContentDetailLl are both RelativeLayouts, despite the Ll suffix on
   * the second.
   */
  @NonNull
  public final RelativeLayout itemContentBaseView;

  @NonNull
  public final RelativeLayout itemContentDetailLl;

  @NonNull
  public final TextView jiegouHint;

  @NonNull
  public final TextView jiegouTv;

  @NonNull
  public final ImageView labelBtn;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout pinyinLl;

  /**
   * The subclass casts slot 8 to this app widget type, so the layout must declare that class for
   * R.id.play_sound_iv or binding throws ClassCastException.
   */
  @NonNull
  public final AudioImageView playSoundIv;

  /**
   * wordDefineExpendTv, wordPinyinTv and wordTv are AppCompatTextView; the other text fields are
   * plain TextView.
   */
  @NonNull
  public final AppCompatTextView wordDefineExpendTv;

  @NonNull
  public final TextView wordDefineTv;

  @NonNull
  public final LinearLayout wordExpandLl;

  @NonNull
  public final TextView wordExpandTv;

  @NonNull
  public final LinearLayout wordOperateLl;

  @NonNull
  public final TextView wordPinyinExpandTv;

  @NonNull
  public final AppCompatTextView wordPinyinTv;

  @NonNull
  public final AppCompatTextView wordTv;

  @NonNull
  public final LinearLayout ziLl;

  @NonNull
  public final TextView zijiHint;

  @NonNull
  public final TextView zijiTv;

  /**
   * All 32 views arrive in alphabetical field order, from bihuaHint to zijiTv. The subclass must
   * match this order, because fields of the same type could be swapped without any cast failing.
   */
  public CollectionSubstanceItemLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bihuaHint, TextView bihuaTv, TextView bushouHint,
      TextView bushouTv, LinearLayout dictWordLl, TextView dictWordTv, View divider,
      ImageView familiarBtn01, ImageView familiarBtn02, ImageView familiarBtn03,
      ImageView familiarBtn04, ImageView familiarIv, TextView fantiTv,
      RelativeLayout itemContentBaseView, RelativeLayout itemContentDetailLl, TextView jiegouHint,
      TextView jiegouTv, ImageView labelBtn, ImageView labelIv, LinearLayout pinyinLl,
      AudioImageView playSoundIv, AppCompatTextView wordDefineExpendTv, TextView wordDefineTv,
      LinearLayout wordExpandLl, TextView wordExpandTv, LinearLayout wordOperateLl,
      TextView wordPinyinExpandTv, AppCompatTextView wordPinyinTv, AppCompatTextView wordTv,
      LinearLayout ziLl, TextView zijiHint, TextView zijiTv) {
    // The base class gets the observable-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bihuaHint = bihuaHint;
    this.bihuaTv = bihuaTv;
    this.bushouHint = bushouHint;
    this.bushouTv = bushouTv;
    this.dictWordLl = dictWordLl;
    this.dictWordTv = dictWordTv;
    this.divider = divider;
    this.familiarBtn01 = familiarBtn01;
    this.familiarBtn02 = familiarBtn02;
    this.familiarBtn03 = familiarBtn03;
    this.familiarBtn04 = familiarBtn04;
    this.familiarIv = familiarIv;
    this.fantiTv = fantiTv;
    this.itemContentBaseView = itemContentBaseView;
    this.itemContentDetailLl = itemContentDetailLl;
    this.jiegouHint = jiegouHint;
    this.jiegouTv = jiegouTv;
    this.labelBtn = labelBtn;
    this.labelIv = labelIv;
    this.pinyinLl = pinyinLl;
    this.playSoundIv = playSoundIv;
    this.wordDefineExpendTv = wordDefineExpendTv;
    this.wordDefineTv = wordDefineTv;
    this.wordExpandLl = wordExpandLl;
    this.wordExpandTv = wordExpandTv;
    this.wordOperateLl = wordOperateLl;
    this.wordPinyinExpandTv = wordPinyinExpandTv;
    this.wordPinyinTv = wordPinyinTv;
    this.wordTv = wordTv;
    this.ziLl = ziLl;
    this.zijiHint = zijiHint;
    this.zijiTv = zijiTv;
  }

  @NonNull
  public static CollectionSubstanceItemLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionSubstanceItemLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CollectionSubstanceItemLevel1Binding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceItemLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this type, so the view must come from collection_substance_item_level_1.
    return (CollectionSubstanceItemLevel1Binding)bind(component, view, R.layout.collection_substance_item_level_1);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here or in the overload below, with the layout id fixed.
    return ViewDataBinding.<CollectionSubstanceItemLevel1Binding>inflateInternal(inflater, R.layout.collection_substance_item_level_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the result has no parent and no layout parameters from one.
    return ViewDataBinding.<CollectionSubstanceItemLevel1Binding>inflateInternal(inflater, R.layout.collection_substance_item_level_1, null, false, component);
  }
}
