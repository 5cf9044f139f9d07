/*
 * Fills the "more learn" binding's fields from five slots found under the root and keeps one dirty
 * flag for rebind requests. No variables or observable fields exist, so a rebind only clears that
 * flag.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeMoreLearnLayoutBindingImpl extends FragmentHomeMoreLearnLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 4, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_add_more_column, 1);
    sViewsWithIds.put(R.id.ll_add, 2);
    sViewsWithIds.put(R.id.add_icon, 3);
    sViewsWithIds.put(R.id.add_text, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentHomeMoreLearnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at index 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHomeMoreLearnLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes straight to moreLearnLl, so this binding keeps no separate root field.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[1]);
    // Clears the root's layout tag now that mapping is done, before setRootTag stores this binding
    // on it.
    this.moreLearnLl.setTag(null);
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
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to any view, so clearing the flag completes the rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
