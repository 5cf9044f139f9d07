/*
 * Concrete binding for the study web setting dialog. It resolves five views into a six-slot array,
 * passes them to the parent and keeps the NestedScrollView root. Unlike the other dialog bindings,
 * it does view work in its pass: while the 0x1 dirty bit is set, executeBindings hands both
 * recycler views to RecyclerViewBindings.bind. A pass therefore runs after construction and after
 * every invalidateAll, which sets that bit.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.RecyclerViewBindings;

public class DialogStudyWebSettingLayoutBindingImpl extends DialogStudyWebSettingLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final NestedScrollView rootLayout;

  /**
   * The initial -1 has bit 0x1 set, so even a pass that ran before invalidateAll would reach the
   * recycler view calls.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3, 4 and 5 are found by id. Slots 1 and 2 have no entry here, so mapBindings
    // fills them from tags on the two recycler views.
    sViewsWithIds.put(R.id.tv_study_setting_category, 3);
    sViewsWithIds.put(R.id.tv_study_setting_sort, 4);
    sViewsWithIds.put(R.id.tv_dialog_sure, 5);
  }

  public DialogStudyWebSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the two recycler views and the three labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogStudyWebSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that mapBindings used to place these recycler views in slots 1 and 2.
    this.rvStudyWebCategory.setTag(null);
    this.rvStudyWebSetting.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the first pass binds both recycler views.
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Copies the flags and clears them under the lock, so a concurrent invalidateAll is either
    // seen by this pass or left for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll the copy is 0x1, so both recycler views get bound. A second
    // pass with no invalidateAll in between sees 0 and skips them.
    if ((dirtyFlags & 0x1L) != 0) {
        RecyclerViewBindings.bind(this.rvStudyWebCategory);
        RecyclerViewBindings.bind(this.rvStudyWebSetting);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
