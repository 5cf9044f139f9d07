/*
 * Holds typed references to the views of the fragment_word_show_sound layout and offers static
 * entry points that inflate that layout or bind an existing view to it. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind with this layout's id. A concrete subclass
 * pulls the views out of the inflated tree and hands them to the constructor. Because every field
 * is final, the set of views is fixed once the binding is built.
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
import cn.telleto.android.digitize.widgets.AudioImageView;
import cn.telleto.android.digitize.widgets.CircleProgressBar;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentWordShowSoundBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar cpbPlayRecordProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fivPlayRecord;

  @NonNull
  public final ImageView fivStartEvaluation;

  @NonNull
  public final AudioImageView ivPlaySound;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llPlayRecord;

  @NonNull
  public final LinearLayout llPron;

  @NonNull
  public final LinearLayout llRecoderScore;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final TextView tvChallengeInfo;

  @NonNull
  public final TextView tvEvaluationScore;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvRecordModeName;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0 here.
   */
  public FragmentWordShowSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar cpbPlayRecordProgress, View divider, ImageView fivPlayRecord,
      ImageView fivStartEvaluation, AudioImageView ivPlaySound, ImageView ivShare,
      LinearLayout llEvaluation, LinearLayout llPlayRecord, LinearLayout llPron,
      LinearLayout llRecoderScore, SpinKitView progressBar, TextView tvChallengeInfo,
      TextView tvEvaluationScore, TextView tvPinyin, TextView tvRecordModeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbPlayRecordProgress = cpbPlayRecordProgress;
    this.divider = divider;
    this.fivPlayRecord = fivPlayRecord;
    this.fivStartEvaluation = fivStartEvaluation;
    this.ivPlaySound = ivPlaySound;
    this.ivShare = ivShare;
    this.llEvaluation = llEvaluation;
    this.llPlayRecord = llPlayRecord;
    this.llPron = llPron;
    this.llRecoderScore = llRecoderScore;
    this.progressBar = progressBar;
    this.tvChallengeInfo = tvChallengeInfo;
    this.tvEvaluationScore = tvEvaluationScore;
    this.tvPinyin = tvPinyin;
    this.tvRecordModeName = tvRecordModeName;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params and the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentWordShowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentWordShowSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordShowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which maps the layout id to the concrete
    // subclass. The generic type argument only fixes the static return type.
    return ViewDataBinding.<FragmentWordShowSoundBinding>inflateInternal(inflater, R.layout.fragment_word_show_sound, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordShowSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordShowSoundBinding>inflateInternal(inflater, R.layout.fragment_word_show_sound, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_word_show_sound layout, since the lookup is
   * keyed by that layout id.
   */
  public static FragmentWordShowSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordShowSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the layout id is of this type. A view from
    // another layout yields a different binding or a failure.
    return (FragmentWordShowSoundBinding)bind(component, view, R.layout.fragment_word_show_sound);
  }
}
