/*
 * Abstract binding for fragment_exam_word_detail. It holds ten views with ids as final fields,
 * plus three bindable variables: an ExamQuestionViewModel and two list adapters, each with a
 * getter and an abstract setter. Here vm is typed as ExamQuestionViewModel rather than a plain
 * ViewModel, so its fields can be read without a type check. A concrete subclass passes the found
 * views into the constructor. The static inflate and bind methods supply the
 * fragment_exam_word_detail layout id and delegate to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_exam_word_detail. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentExamWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This class sets no adapter on the list; it only holds the pronAdapter variable beside it.
   */
  @NonNull
  public final RecyclerView rvWordPron;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvExamDetail;

  @NonNull
  public final TextView tvPosWord;

  @NonNull
  public final TextView tvWordEndef;

  @NonNull
  public final TextView tvWordKey;

  @NonNull
  public final TextView tvWordPhrase;

  @NonNull
  public final TextView tvWordProp;

  @NonNull
  public final TextView tvWordSymbol;

  /**
   * The typed field and setter accept only an ExamQuestionViewModel or null.
   */
  @Bindable
  protected ExamQuestionViewModel mVm;

  /**
   * Held for the layout's expressions; this class only stores and returns it.
   */
  @Bindable
  protected RecyclerView.Adapter mPronAdapter;

  /**
   * Held for the layout's expressions; this class only stores and returns it, and no view field
   * here is tied to it.
   */
  @Bindable
  protected RecyclerView.Adapter mExampleAdapter;

  /**
   * Parameters follow alphabetical order of the field names, so a subclass must pass the views in
   * that same order.
   */
  public FragmentExamWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2,
      RecyclerView rvWordPron,
      TextView textView2,
      TextView tvExamDetail,
      TextView tvPosWord,
      TextView tvWordEndef,
      TextView tvWordKey,
      TextView tvWordPhrase,
      TextView tvWordProp,
      TextView tvWordSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.rvWordPron = rvWordPron;
    this.textView2 = textView2;
    this.tvExamDetail = tvExamDetail;
    this.tvPosWord = tvPosWord;
    this.tvWordEndef = tvWordEndef;
    this.tvWordKey = tvWordKey;
    this.tvWordPhrase = tvWordPhrase;
    this.tvWordProp = tvWordProp;
    this.tvWordSymbol = tvWordSymbol;
  }

  /**
   * The subclass's setter is expected to flag the change and request a rebind, so assign through
   * it, not through mVm.
   */
  public abstract void setVm(@Nullable ExamQuestionViewModel vm);

  @Nullable
  public ExamQuestionViewModel getVm() {
    return mVm;
  }

  /**
   * The value reaches the views only when the subclass's binding pass runs.
   */
  public abstract void setPronAdapter(@Nullable RecyclerView.Adapter pronAdapter);

  @Nullable
  public RecyclerView.Adapter getPronAdapter() {
    return mPronAdapter;
  }

  public abstract void setExampleAdapter(@Nullable RecyclerView.Adapter exampleAdapter);

  @Nullable
  public RecyclerView.Adapter getExampleAdapter() {
    return mExampleAdapter;
  }

  @NonNull
  public static FragmentExamWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExamWordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal returns.
    return ViewDataBinding.<FragmentExamWordDetailBinding>inflateInternal(inflater, R.layout.fragment_exam_word_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamWordDetailBinding>inflateInternal(inflater, R.layout.fragment_exam_word_detail, null, false, component);
  }

  @Deprecated
  public static FragmentExamWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_exam_word_detail.
    return (FragmentExamWordDetailBinding) bind(component, view, R.layout.fragment_exam_word_detail);
  }
}

