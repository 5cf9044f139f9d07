/*
 * Concrete binding for the study web setting category row. It looks up three views by id into a
 * four-slot array, passes them to the parent class and keeps the LinearLayout root. A single dirty
 * bit set by invalidateAll marks a pending pass, and executeBindings only clears that bit, since
 * there are no expressions to evaluate.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class DialogStudyWebSettingCategoryLayoutBdBindingImpl extends DialogStudyWebSettingCategoryLayoutBdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The initial value of -1 sets all bits, so a pending rebind is reported as soon as the object
   * exists.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_divider_line takes slot 1 and title_divider takes slot 2. The private constructor
    // passes bindings[2] as titleDivider and bindings[1] as titleDividerLine, so swapping these
    // slots would swap the two fields.
    sViewsWithIds.put(R.id.title_divider_line, 1);
    sViewsWithIds.put(R.id.title_divider, 2);
    sViewsWithIds.put(R.id.tv_study_setting_category, 3);
  }

  public DialogStudyWebSettingCategoryLayoutBdBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in slot 0 and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogStudyWebSettingCategoryLayoutBdBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[2], (android.view.View) bindings[1], (android.widget.TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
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
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
