/*
 * Gives typed access to fragment_create_book_plan. It has eight id-bearing views: two
 * MaterialButtons, three TextViews, a ChipGroup, a LinearLayout and the RecyclerView rvPlanTime.
 * It also carries two layout variables, vm and adapter. The getters read the protected fields mVm
 * and mAdapter, while the setters are abstract, so the concrete subclass that inflate and bind
 * return decides how a new value is stored and reaches the views. Each view field is final and
 * assigned once in the constructor.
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
import cn.telleto.android.digitize.memorize.vm.BookPlanEditViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Base type for fragment_create_book_plan. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentCreateBookPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPlanCommit;

  @NonNull
  public final MaterialButton btnPlanDelete;

  /**
   * Typed TextView, not MaterialButton like the two fields above it.
   */
  @NonNull
  public final TextView btnPlanRandom;

  @NonNull
  public final ChipGroup cgPlanUnits;

  @NonNull
  public final LinearLayout llPlanCommitContent;

  @NonNull
  public final RecyclerView rvPlanTime;

  @NonNull
  public final TextView tvPlanBookTitle;

  @NonNull
  public final TextView tvPlanDurationHint;

  /**
   * Backs getVm and is null until assigned.
   */
  @Bindable
  protected BookPlanEditViewModel mVm;

  /**
   * Raw RecyclerView.Adapter type, so an adapter of any view-holder type fits; null until
   * assigned.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Three TextView and two MaterialButton parameters share a type, so passing two of them swapped
   * still compiles but fills the wrong fields.
   */
  public FragmentCreateBookPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPlanCommit,
      MaterialButton btnPlanDelete,
      TextView btnPlanRandom,
      ChipGroup cgPlanUnits,
      LinearLayout llPlanCommitContent,
      RecyclerView rvPlanTime,
      TextView tvPlanBookTitle,
      TextView tvPlanDurationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlanCommit = btnPlanCommit;
    this.btnPlanDelete = btnPlanDelete;
    this.btnPlanRandom = btnPlanRandom;
    this.cgPlanUnits = cgPlanUnits;
    this.llPlanCommitContent = llPlanCommitContent;
    this.rvPlanTime = rvPlanTime;
    this.tvPlanBookTitle = tvPlanBookTitle;
    this.tvPlanDurationHint = tvPlanDurationHint;
  }

  public abstract void setVm(@Nullable BookPlanEditViewModel vm);

  @Nullable
  public BookPlanEditViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the subclass decides what setting an adapter does.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCreateBookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateBookPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree instead of creating views.
   */
  public static FragmentCreateBookPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentCreateBookPlanBinding>inflateInternal(inflater, R.layout.fragment_create_book_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false, with the caller's component.
    return ViewDataBinding.<FragmentCreateBookPlanBinding>inflateInternal(inflater, R.layout.fragment_create_book_plan, null, false, component);
  }

  @Deprecated
  public static FragmentCreateBookPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBookPlanBinding) bind(component, view, R.layout.fragment_create_book_plan);
  }
}

