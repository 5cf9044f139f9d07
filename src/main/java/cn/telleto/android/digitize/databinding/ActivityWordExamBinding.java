/*
 * Typed access to activity_word_exam. The inflate and bind overloads pass that layout id to
 * ViewDataBinding and cast the result. The constructor stores eight views that have an id, and
 * three bindable slots hold a view model, a pager adapter and a click handler for the layout's
 * variables. The setters are abstract, so what storing a value does is left to a subclass, while
 * the getters read the protected fields directly.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.telleto.android.digitize.module.exam.adapter.ExamPagerAdapter;
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import welderex.hub.ExamClickHandler;

/**
 * Base type for activity_word_exam. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityWordExamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExamGuideContent;

  @NonNull
  public final FrameLayout flExamNightCover;

  @NonNull
  public final FrameLayout flExamTop;

  @NonNull
  public final ImageView ivExamExit;

  @NonNull
  public final ImageView ivExamGuide;

  @NonNull
  public final ImageView ivExamSetting;

  @NonNull
  public final TextView tvExamPage;

  @NonNull
  public final ViewPager2 vpExamPages;

  @Bindable
  protected ExamHomeViewModel mVm;

  @Bindable
  protected ExamPagerAdapter mAdapter;

  @Bindable
  protected ExamClickHandler mClick;

  /**
   * _localFieldCount and the eight views come from the subclass. The views are final, so the
   * binding keeps pointing at the tree it was built from.
   */
  public ActivityWordExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExamGuideContent,
      FrameLayout flExamNightCover,
      FrameLayout flExamTop,
      ImageView ivExamExit,
      ImageView ivExamGuide,
      ImageView ivExamSetting,
      TextView tvExamPage,
      ViewPager2 vpExamPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExamGuideContent = flExamGuideContent;
    this.flExamNightCover = flExamNightCover;
    this.flExamTop = flExamTop;
    this.ivExamExit = ivExamExit;
    this.ivExamGuide = ivExamGuide;
    this.ivExamSetting = ivExamSetting;
    this.tvExamPage = tvExamPage;
    this.vpExamPages = vpExamPages;
  }

  /**
   * Abstract: the concrete binding decides what storing a view model does, and getVm only reads
   * mVm.
   */
  public abstract void setVm(@Nullable ExamHomeViewModel vm);

  @Nullable
  public ExamHomeViewModel getVm() {
    // Returns whatever was last stored, or null if nothing has been stored.
    return mVm;
  }

  public abstract void setAdapter(@Nullable ExamPagerAdapter adapter);

  @Nullable
  public ExamPagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable ExamClickHandler click);

  @Nullable
  public ExamClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated overload that
    // names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordExamBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityWordExamBinding>inflateInternal(inflater, R.layout.activity_word_exam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordExamBinding>inflateInternal(inflater, R.layout.activity_word_exam, null, false, component);
  }

  @Deprecated
  public static ActivityWordExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordExamBinding) bind(component, view, R.layout.activity_word_exam);
  }
}

