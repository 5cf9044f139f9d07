/*
 * Binds the layout_study_home_book_item layout to a StudyMaterialInfo item and a removable flag.
 * The static inflate methods create that layout, and the bind methods wrap a view that was already
 * inflated from it; both return this type. The constructor receives every view of the layout and
 * keeps each one in a public final field. The getters return the two bindable values, but the
 * setters are abstract, so how the values reach the views is up to the concrete subclass that
 * inflate or bind returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.StudyMaterialInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.framework.ui.view.AppProgressLayout;

public abstract class LayoutStudyHomeBookItemBinding extends ViewDataBinding {
  /**
   * Every view reference is final and set only in the constructor, so it stays the same view for
   * the life of this binding object; callers reach child views here instead of looking them up by
   * id.
   */
  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivStudyHomeBookFlag;

  @NonNull
  public final ImageView ivStudyHomeBookImage;

  @NonNull
  public final ImageView ivStudyHomeBookRemove;

  @NonNull
  public final FrameLayout llCover;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final AppProgressLayout progressLayout;

  @NonNull
  public final RelativeLayout rlStudyHomeBookContent;

  @NonNull
  public final RelativeLayout rlTodayRecommend;

  @NonNull
  public final TextView tvStudyBookItemGoldNum;

  @NonNull
  public final TextView tvStudyBookItemMessage;

  @NonNull
  public final TextView tvStudyBookItemProgress;

  @NonNull
  public final TextView tvStudyBookItemSubtitle;

  @NonNull
  public final TextView tvStudyBookItemTitle;

  @NonNull
  public final TextView tvTodayRecommendPre;

  @NonNull
  public final TextView tvTodayRecommendText;

  /**
   * Current item; it is null until setData stores one, and getData simply returns whatever was
   * last stored.
   */
  @Bindable
  protected StudyMaterialInfo mData;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which is also its value before
   * setRemovable is first called.
   */
  @Bindable
  protected Boolean mRemovable;

  public LayoutStudyHomeBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRedPoint, ImageView ivStudyHomeBookFlag, ImageView ivStudyHomeBookImage,
      ImageView ivStudyHomeBookRemove, FrameLayout llCover, LinearLayout llProgress,
      AppProgressLayout progressLayout, RelativeLayout rlStudyHomeBookContent,
      RelativeLayout rlTodayRecommend, TextView tvStudyBookItemGoldNum,
      TextView tvStudyBookItemMessage, TextView tvStudyBookItemProgress,
      TextView tvStudyBookItemSubtitle, TextView tvStudyBookItemTitle, TextView tvTodayRecommendPre,
      TextView tvTodayRecommendText) {
    // The base class is set up with the component, root and local field count before any view
    // field is assigned, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPoint = ivRedPoint;
    this.ivStudyHomeBookFlag = ivStudyHomeBookFlag;
    this.ivStudyHomeBookImage = ivStudyHomeBookImage;
    this.ivStudyHomeBookRemove = ivStudyHomeBookRemove;
    this.llCover = llCover;
    this.llProgress = llProgress;
    this.progressLayout = progressLayout;
    this.rlStudyHomeBookContent = rlStudyHomeBookContent;
    this.rlTodayRecommend = rlTodayRecommend;
    this.tvStudyBookItemGoldNum = tvStudyBookItemGoldNum;
    this.tvStudyBookItemMessage = tvStudyBookItemMessage;
    this.tvStudyBookItemProgress = tvStudyBookItemProgress;
    this.tvStudyBookItemSubtitle = tvStudyBookItemSubtitle;
    this.tvStudyBookItemTitle = tvStudyBookItemTitle;
    this.tvTodayRecommendPre = tvTodayRecommendPre;
    this.tvTodayRecommendText = tvTodayRecommendText;
  }

  /**
   * Abstract: storing the item and pushing it to the views is left to the concrete subclass.
   */
  public abstract void setData(@Nullable StudyMaterialInfo data);

  @Nullable
  public StudyMaterialInfo getData() {
    return mData;
  }

  public abstract void setRemovable(@Nullable Boolean removable);

  @Nullable
  public Boolean getRemovable() {
    return mRemovable;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not yet added to it.
   */
  @NonNull
  public static LayoutStudyHomeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyHomeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyHomeBookItemBinding>inflateInternal(inflater, R.layout.layout_study_home_book_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below with the default
   * component.
   */
  @NonNull
  public static LayoutStudyHomeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStudyHomeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyHomeBookItemBinding>inflateInternal(inflater, R.layout.layout_study_home_book_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_study_home_book_item; the result of the lookup is
   * cast to this binding type, so the view must come from that layout.
   */
  public static LayoutStudyHomeBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyHomeBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutStudyHomeBookItemBinding)bind(component, view, R.layout.layout_study_home_book_item);
  }
}
