/*
 * Gives typed access to the 21 id views of the review result layout. These are a calendar, a card,
 * three images, five linear layouts and eleven text views. Callers obtain it through inflate or
 * bind. The overloads without a component pass DataBindingUtil's default component to deprecated
 * overloads built on ViewDataBinding. A subclass takes the views from the inflated tree and hands
 * them to the constructor. The constructor's parameter order is not the field declaration order:
 * calendarView comes first there but second among the fields. Subclasses must follow the
 * constructor, not the field list.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.haibin.calendarview.CalendarView;

/**
 * Base type for layout_review_result_content. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutReviewResultContentBinding extends ViewDataBinding {
  /**
   * Declared first among the fields but passed second to the constructor, after calendarView.
   */
  @NonNull
  public final CardView cardView2;

  /** The learning-days calendar of the review result. */
  @NonNull
  public final CalendarView calendarView;

  /**
   * The three ImageView fields share a type, so only constructor position distinguishes imageView,
   * ivReviewQR and ivReviewShareImage.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivReviewQR;

  @NonNull
  public final ImageView ivReviewShareImage;

  /**
   * The five LinearLayout fields, from here to llReviewResultQr, are passed in this declared
   * order.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llResultToday;

  /**
   * The field name is spelled Conetnt, matching the ll_review_percent_conetnt id; renaming it
   * would break callers that use the field.
   */
  @NonNull
  public final LinearLayout llReviewPercentConetnt;

  @NonNull
  public final LinearLayout llReviewQuestionResult;

  @NonNull
  public final LinearLayout llReviewResultQr;

  /**
   * The eleven TextView fields, from here to tvReviewWordsCount, are passed in declared order.
   * Many share one type, so a swapped argument would still compile.
   */
  @NonNull
  public final TextView tvAttendTimes;

  @NonNull
  public final TextView tvGreetStatus;

  @NonNull
  public final TextView tvResultSubtitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvReviewDaysCount;

  @NonNull
  public final TextView tvReviewLocalTime;

  @NonNull
  public final TextView tvReviewPercentCount;

  @NonNull
  public final TextView tvReviewResultTodayName;

  @NonNull
  public final TextView tvReviewRightCount;

  @NonNull
  public final TextView tvReviewTodayCount;

  @NonNull
  public final TextView tvReviewWordsCount;

  /**
   * Every parameter after calendarView follows field order. calendarView itself is first here even
   * though cardView2 is declared before it.
   */
  public LayoutReviewResultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      CardView cardView2,
      ImageView imageView,
      ImageView ivReviewQR,
      ImageView ivReviewShareImage,
      LinearLayout linearLayout,
      LinearLayout llResultToday,
      LinearLayout llReviewPercentConetnt,
      LinearLayout llReviewQuestionResult,
      LinearLayout llReviewResultQr,
      TextView tvAttendTimes,
      TextView tvGreetStatus,
      TextView tvResultSubtitle,
      TextView tvResultTitle,
      TextView tvReviewDaysCount,
      TextView tvReviewLocalTime,
      TextView tvReviewPercentCount,
      TextView tvReviewResultTodayName,
      TextView tvReviewRightCount,
      TextView tvReviewTodayCount,
      TextView tvReviewWordsCount) {
    // The super call must come first so the final view fields can be assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cardView2 = cardView2;
    this.imageView = imageView;
    this.ivReviewQR = ivReviewQR;
    this.ivReviewShareImage = ivReviewShareImage;
    this.linearLayout = linearLayout;
    this.llResultToday = llResultToday;
    this.llReviewPercentConetnt = llReviewPercentConetnt;
    this.llReviewQuestionResult = llReviewQuestionResult;
    this.llReviewResultQr = llReviewResultQr;
    this.tvAttendTimes = tvAttendTimes;
    this.tvGreetStatus = tvGreetStatus;
    this.tvResultSubtitle = tvResultSubtitle;
    this.tvResultTitle = tvResultTitle;
    this.tvReviewDaysCount = tvReviewDaysCount;
    this.tvReviewLocalTime = tvReviewLocalTime;
    this.tvReviewPercentCount = tvReviewPercentCount;
    this.tvReviewResultTodayName = tvReviewResultTodayName;
    this.tvReviewRightCount = tvReviewRightCount;
    this.tvReviewTodayCount = tvReviewTodayCount;
    this.tvReviewWordsCount = tvReviewWordsCount;
  }

  @NonNull
  public static LayoutReviewResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated content to root only when attachToRoot is true. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReviewResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReviewResultContentBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.layout_review_result_content happens in inflateInternal, which then
    // returns the binding.
    return ViewDataBinding.<LayoutReviewResultContentBinding>inflateInternal(inflater, R.layout.layout_review_result_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReviewResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view for the caller to add.
    return ViewDataBinding.<LayoutReviewResultContentBinding>inflateInternal(inflater, R.layout.layout_review_result_content, null, false, component);
  }

  @Deprecated
  public static LayoutReviewResultContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_review_result_content.
    return (LayoutReviewResultContentBinding) bind(component, view, R.layout.layout_review_result_content);
  }
}

