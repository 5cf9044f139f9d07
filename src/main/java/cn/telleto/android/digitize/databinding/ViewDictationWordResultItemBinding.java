/*
 * Declares the typed binding for the dictation word result item layout. It keeps two bindable
 * variables, a word record and an auto-play flag, and offers static factories that inflate the
 * layout or attach to a view already inflated from it. The short inflate and bind overloads pass
 * DataBindingUtil's default component on to the overloads that take a component. Those overloads
 * call ViewDataBinding with R.layout.view_dictation_word_result_item. The setters are abstract, so
 * the subclass marks its dirty state and requests a rebind, while the getters read the protected
 * fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.pojo.DictationDetailInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for view_dictation_word_result_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ViewDictationWordResultItemBinding extends ViewDataBinding {
  /**
   * Written only through setData. The subclass's executeBindings reads it for the word text and
   * the mark icon, treating null as no word and a hidden mark.
   */
  @Bindable
  protected DictationDetailInfo mData;

  /**
   * Written through setIsShowAutoPlay, which reports property id 25 to listeners.
   */
  @Bindable
  protected Boolean mIsShowAutoPlay;

  public ViewDictationWordResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DictationDetailInfo data);

  @Nullable
  public DictationDetailInfo getData() {
    return mData;
  }

  public abstract void setIsShowAutoPlay(@Nullable Boolean isShowAutoPlay);

  @Nullable
  public Boolean getIsShowAutoPlay() {
    return mIsShowAutoPlay;
  }

  @NonNull
  public static ViewDictationWordResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDictationWordResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDictationWordResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDictationWordResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDictationWordResultItemBinding>inflateInternal(inflater, R.layout.view_dictation_word_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDictationWordResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDictationWordResultItemBinding>inflateInternal(inflater, R.layout.view_dictation_word_result_item, null, false, component);
  }

  @Deprecated
  public static ViewDictationWordResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for any layout id.
    return (ViewDictationWordResultItemBinding) bind(component, view, R.layout.view_dictation_word_result_item);
  }
}

