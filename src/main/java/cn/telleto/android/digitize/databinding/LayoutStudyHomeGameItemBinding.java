/*
 * Declares the binding for layout_study_home_game_item: six views of a game card and five bindable
 * values (downloading text, introduction, max, progress and title). The getters return the stored
 * values, which are null until set, and the setters are abstract.
 * LayoutStudyHomeGameItemBindingImpl implements those setters: each stores the value, marks it
 * dirty and schedules a rebind, after which executeBindings writes text and visibility to the
 * views. inflate and bind produce an instance tied to that layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutStudyHomeGameItemBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor from the array the subclass builds; for example,
   * clGameIntroductions comes from slot 1 and materialButton2 from slot 11.
   */
  @NonNull
  public final ConstraintLayout clGameIntroductions;

  @NonNull
  public final CardView cvGameBanner;

  @NonNull
  public final ImageView ivGameBanner;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final TextView tvGameProgress;

  @NonNull
  public final TextView tvGameTitle;

  @Bindable
  protected String mDownloading;

  @Bindable
  protected String mIntroduction;

  /**
   * Max and progress are boxed Integers, so null is allowed; the subclass shows a null as null
   * text and treats a null progress as 0 when it compares it.
   */
  @Bindable
  protected Integer mMax;

  @Bindable
  protected Integer mProgress;

  @Bindable
  protected String mTitle;

  public LayoutStudyHomeGameItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGameIntroductions, CardView cvGameBanner,
      ImageView ivGameBanner, MaterialButton materialButton2, TextView tvGameProgress,
      TextView tvGameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGameIntroductions = clGameIntroductions;
    this.cvGameBanner = cvGameBanner;
    this.ivGameBanner = ivGameBanner;
    this.materialButton2 = materialButton2;
    this.tvGameProgress = tvGameProgress;
    this.tvGameTitle = tvGameTitle;
  }

  /**
   * Each abstract setter here is implemented in LayoutStudyHomeGameItemBindingImpl, which also
   * notifies listeners of the changed property.
   */
  public abstract void setDownloading(@Nullable String downloading);

  @Nullable
  public String getDownloading() {
    return mDownloading;
  }

  public abstract void setIntroduction(@Nullable String introduction);

  @Nullable
  public String getIntroduction() {
    return mIntroduction;
  }

  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Default-component overload; attachToRoot decides whether the inflated root is added to root
   * right away.
   */
  @NonNull
  public static LayoutStudyHomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyHomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyHomeGameItemBinding>inflateInternal(inflater, R.layout.layout_study_home_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStudyHomeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyHomeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyHomeGameItemBinding>inflateInternal(inflater, R.layout.layout_study_home_game_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component; the result is cast to this
   * type.
   */
  public static LayoutStudyHomeGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyHomeGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutStudyHomeGameItemBinding)bind(component, view, R.layout.layout_study_home_game_item);
  }
}
