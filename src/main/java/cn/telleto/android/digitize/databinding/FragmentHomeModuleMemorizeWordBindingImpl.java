/*
 * Maps the memorize-word module's views from the inflated tree into the abstract binding's fields
 * and tracks only whether a rebind is pending. mapBindings puts the root in slot 0 and each listed
 * id in its slot. The private constructor then casts the slots into superclass parameter order.
 * With no variables or expressions, executeBindings only clears the dirty flag.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeModuleMemorizeWordBindingImpl extends FragmentHomeModuleMemorizeWordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // For example, R.id.bottom_ll goes to slot 10, and bindings[10] becomes the first superclass
    // argument, bottomLl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_memorize_card, 1);
    sViewsWithIds.put(R.id.memorize_word_ll, 2);
    sViewsWithIds.put(R.id.tv_memorize_count_text, 3);
    sViewsWithIds.put(R.id.chart_review, 4);
    sViewsWithIds.put(R.id.tv_review_legend_master, 5);
    sViewsWithIds.put(R.id.tv_review_legend_learning, 6);
    sViewsWithIds.put(R.id.tv_review_legend_normal, 7);
    sViewsWithIds.put(R.id.iv_memorize_empty_banner, 8);
    sViewsWithIds.put(R.id.divider_line, 9);
    sViewsWithIds.put(R.id.bottom_ll, 10);
    sViewsWithIds.put(R.id.need_memorize_word_num, 11);
    sViewsWithIds.put(R.id.ll_memorize_empty_create, 12);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentHomeModuleMemorizeWordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover the root plus 12 ids, so the count must grow whenever the table does.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentHomeModuleMemorizeWordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[10], (com.github.mikephil.charting.charts.PieChart) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[1], (android.view.View) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.FrameLayout) bindings[12], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7]);
    // The root is a LinearLayout held here, apart from the superclass fields.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that located the root during mapping. setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that hasPendingBindings reports true until the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions write to any view, so resetting the flag to 0 is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
