/*
 * Exposes the page menu's nine ImageViews and its LinearLayout as public final fields, and offers
 * static ways to get a binding for layout_word_page_menu. The plain inflate and bind overloads
 * only fetch the default component from DataBindingUtil. They then forward to the deprecated
 * overloads that take a component, which do the work through inflateInternal or the base bind
 * keyed by the layout id. The constructor takes its views in a fixed order. Every parameter but
 * the last has the same ImageView type, so swapped arguments would still compile and leave the
 * wrong view in a field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_word_page_menu. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutWordPageMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivContentShow;

  @NonNull
  public final ImageView ivFullTextSearch;

  @NonNull
  public final ImageView ivInnerSearch;

  @NonNull
  public final ImageView ivNextWord;

  @NonNull
  public final ImageView ivOriginBookSearch;

  @NonNull
  public final ImageView ivPreWord;

  @NonNull
  public final ImageView ivWordSetting;

  @NonNull
  public final ImageView ivWordShare;

  @NonNull
  public final LinearLayout wordPageMenu;

  /**
   * _localFieldCount goes to the superclass unchanged. LayoutWordPageMenuBindingImpl passes 0,
   * because it observes no objects.
   */
  public LayoutWordPageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect,
      ImageView ivContentShow,
      ImageView ivFullTextSearch,
      ImageView ivInnerSearch,
      ImageView ivNextWord,
      ImageView ivOriginBookSearch,
      ImageView ivPreWord,
      ImageView ivWordSetting,
      ImageView ivWordShare,
      LinearLayout wordPageMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivContentShow = ivContentShow;
    this.ivFullTextSearch = ivFullTextSearch;
    this.ivInnerSearch = ivInnerSearch;
    this.ivNextWord = ivNextWord;
    this.ivOriginBookSearch = ivOriginBookSearch;
    this.ivPreWord = ivPreWord;
    this.ivWordSetting = ivWordSetting;
    this.ivWordShare = ivWordShare;
    this.wordPageMenu = wordPageMenu;
  }

  @NonNull
  public static LayoutWordPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. When attachToRoot is false, root only supplies layout
    // parameters and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWordPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from layout_word_page_menu, using the default
   * component.
   */
  public static LayoutWordPageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWordPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. The type argument only fixes the type
    // the caller receives.
    return ViewDataBinding.<LayoutWordPageMenuBinding>inflateInternal(inflater, R.layout.layout_word_page_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWordPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWordPageMenuBinding>inflateInternal(inflater, R.layout.layout_word_page_menu, null, false, component);
  }

  @Deprecated
  public static LayoutWordPageMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for layout_word_page_menu, which is the
    // id passed with the view.
    return (LayoutWordPageMenuBinding) bind(component, view, R.layout.layout_word_page_menu);
  }
}

