/*
 * Declares the typed handle for the dictation play layout: thirteen views with ids, among them the
 * app's AudioImageView and ScratchView widgets, are kept as final fields assigned once in the
 * constructor. Three bindable variables, a view model, a click object and a BaseToolbarConfig, are
 * stored here, written by the subclass setters and read back by the getters. The static inflate
 * and bind helpers pass the default binding component to ViewDataBinding with this layout's
 * resource id.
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
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_play. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationPlayBinding extends ViewDataBinding {
  /**
   * Declared with the app's own widget type; if the view at this id in the layout is of another
   * class, the subclass cast throws ClassCastException.
   */
  @NonNull
  public final cn.telleto.android.digitize.widgets.AudioImageView ivDictationPlaySound;

  @NonNull
  public final cn.telleto.android.digitize.widgets.ScratchView stvDictationPlayAnswer;

  /**
   * Declared as a FrameLayout, so the view at this id must be one or a subclass of it.
   */
  @NonNull
  public final android.widget.FrameLayout clDictationPlayMainContent;

  @NonNull
  public final android.widget.TextView tvDictationRepeatText;

  @NonNull
  public final android.widget.TextView tvDictationPlaymodeText;

  @NonNull
  public final android.widget.TextView tvDictationVoiceText;

  @NonNull
  public final android.widget.ImageView divDictationPlayPronouncer;

  @NonNull
  public final android.widget.TextView btnDictationPlayNext;

  @NonNull
  public final android.widget.TextView btnDictationPlayPrevious;

  @NonNull
  public final android.widget.ImageView fabTestSkip;

  @NonNull
  public final android.widget.TextView tvDictationPlayControlHint;

  @NonNull
  public final android.widget.TextView tvDictationPlayTeacherHint;

  /**
   * Typed only as View, so any view class at this id fits.
   */
  @NonNull
  public final android.view.View vDictationPlayChapterTest;

  /**
   * Each of the three variables stays null until its setter runs; nothing here checks them.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  @Bindable
  protected java.lang.Object mClick;

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  /**
   * The toolbar settings for this page, stored as given; the subclass setter notifies id 64 when
   * it changes.
   */
  @Bindable
  protected cn.telleto.android.digitize.pojo.BaseToolbarConfig mToolbarConfig;

  public abstract void setToolbarConfig(@Nullable cn.telleto.android.digitize.pojo.BaseToolbarConfig toolbarConfig);

  @Nullable
  public cn.telleto.android.digitize.pojo.BaseToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * Thirteen views, in the order of slots 1 to 13 filled by the subclass; _localFieldCount is the
   * number of observables tracked.
   */
  public FragmentDictationPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.telleto.android.digitize.widgets.AudioImageView ivDictationPlaySound,
      cn.telleto.android.digitize.widgets.ScratchView stvDictationPlayAnswer,
      android.widget.FrameLayout clDictationPlayMainContent,
      android.widget.TextView tvDictationRepeatText,
      android.widget.TextView tvDictationPlaymodeText,
      android.widget.TextView tvDictationVoiceText,
      android.widget.ImageView divDictationPlayPronouncer,
      android.widget.TextView btnDictationPlayNext,
      android.widget.TextView btnDictationPlayPrevious,
      android.widget.ImageView fabTestSkip,
      android.widget.TextView tvDictationPlayControlHint,
      android.widget.TextView tvDictationPlayTeacherHint,
      android.view.View vDictationPlayChapterTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDictationPlaySound = ivDictationPlaySound;
    this.stvDictationPlayAnswer = stvDictationPlayAnswer;
    this.clDictationPlayMainContent = clDictationPlayMainContent;
    this.tvDictationRepeatText = tvDictationRepeatText;
    this.tvDictationPlaymodeText = tvDictationPlaymodeText;
    this.tvDictationVoiceText = tvDictationVoiceText;
    this.divDictationPlayPronouncer = divDictationPlayPronouncer;
    this.btnDictationPlayNext = btnDictationPlayNext;
    this.btnDictationPlayPrevious = btnDictationPlayPrevious;
    this.fabTestSkip = fabTestSkip;
    this.tvDictationPlayControlHint = tvDictationPlayControlHint;
    this.tvDictationPlayTeacherHint = tvDictationPlayTeacherHint;
    this.vDictationPlayChapterTest = vDictationPlayChapterTest;
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static FragmentDictationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentDictationPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentDictationPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, with fragment_dictation_play as the
    // layout.
    return ViewDataBinding.<FragmentDictationPlayBinding>inflateInternal(inflater, R.layout.fragment_dictation_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationPlayBinding>inflateInternal(inflater, R.layout.fragment_dictation_play, null, false, component);
  }

  @Deprecated
  public static FragmentDictationPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDictationPlayBinding) bind(component, view, R.layout.fragment_dictation_play);
  }
}

