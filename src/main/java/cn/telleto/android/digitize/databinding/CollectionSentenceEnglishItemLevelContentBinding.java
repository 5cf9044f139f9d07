/*
 * Holds typed references to the views of the collection_sentence_english_item_level_content
 * layout, plus static methods that either inflate that layout or attach to a view already inflated
 * from it. The public fields are final and are set once by the constructor from whichever subclass
 * builds the binding. Callers then read the fields directly to set text, images and listeners. The
 * bind and inflate overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those call the ViewDataBinding base helpers
 * with this layout's resource id and cast the result to this type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class CollectionSentenceEnglishItemLevelContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView hideSentenceDefineHint;

  @NonNull
  public final ImageView hideSentenceTv;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout llParentWord;

  @NonNull
  public final LinearLayout phonemicLl;

  /**
   * Typed as AudioImageView rather than ImageView, so code using this field and
   * playEnglishPhonemicIv can reach that widget class's own methods without a cast.
   */
  @NonNull
  public final AudioImageView playAmericaPhonemicIv;

  @NonNull
  public final AudioImageView playEnglishPhonemicIv;

  /**
   * sentenceDefineTv and sentenceTv are declared as AppCompatTextView, so the views the layout
   * provides for these two ids must be of that class.
   */
  @NonNull
  public final AppCompatTextView sentenceDefineTv;

  @NonNull
  public final ImageView sentenceSetting;

  @NonNull
  public final AppCompatTextView sentenceTv;

  @NonNull
  public final TextView tvCollectionOtherType;

  @NonNull
  public final TextView tvParentWord;

  public CollectionSentenceEnglishItemLevelContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hideSentenceDefineHint, ImageView hideSentenceTv,
      TextView itemPosition, ImageView labelIv, LinearLayout llParentWord,
      LinearLayout phonemicLl, AudioImageView playAmericaPhonemicIv,
      AudioImageView playEnglishPhonemicIv, AppCompatTextView sentenceDefineTv,
      ImageView sentenceSetting, AppCompatTextView sentenceTv, TextView tvCollectionOtherType,
      TextView tvParentWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideSentenceDefineHint = hideSentenceDefineHint;
    this.hideSentenceTv = hideSentenceTv;
    this.itemPosition = itemPosition;
    this.labelIv = labelIv;
    this.llParentWord = llParentWord;
    this.phonemicLl = phonemicLl;
    this.playAmericaPhonemicIv = playAmericaPhonemicIv;
    this.playEnglishPhonemicIv = playEnglishPhonemicIv;
    this.sentenceDefineTv = sentenceDefineTv;
    this.sentenceSetting = sentenceSetting;
    this.sentenceTv = sentenceTv;
    this.tvCollectionOtherType = tvCollectionOtherType;
    this.tvParentWord = tvParentWord;
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the component currently
   * set as DataBindingUtil's default.
   */
  public static CollectionSentenceEnglishItemLevelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root may be null only when attachToRoot is false; when it is true, the
   * new layout is added to root.
   */
  @NonNull
  public static CollectionSentenceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSentenceEnglishItemLevelContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns the binding for this layout id, and the cast holds only if the view
    // really came from this layout.
    return (CollectionSentenceEnglishItemLevelContentBinding) bind(component, view, R.layout.collection_sentence_english_item_level_content);
  }

  @Deprecated
  @NonNull
  public static CollectionSentenceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding object, which the cast
    // narrows to this type.
    return (CollectionSentenceEnglishItemLevelContentBinding) inflateInternal(inflater, R.layout.collection_sentence_english_item_level_content, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionSentenceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based layout params are applied until the caller adds
    // the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSentenceEnglishItemLevelContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CollectionSentenceEnglishItemLevelContentBinding) inflateInternal(inflater, R.layout.collection_sentence_english_item_level_content, null, false, component);
  }
}
