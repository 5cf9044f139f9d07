/*
 * Casts the home tab layout's mapped views into the abstract binding's fields and tracks whether a
 * rebind is pending. mapBindings places the root LinearLayout in slot 0 and each listed id in its
 * slot. The constructor then passes the slots in superclass order and marks everything dirty. No
 * variables exist, so executeBindings only clears the flag.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class FragmentHomeTabBindingImpl extends FragmentHomeTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 4. For example, R.id.view_pager lands in slot 3 and becomes the
    // superclass viewPager argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.fl_pager_root, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.view_layout_cover, 4);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four ids. The count has to match the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHomeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, the pager root FrameLayout, comes first because superclass parameters are in
    // alphabetical order.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (cn.telleto.android.digitize.widgets.tablayout.widget.SlidingTabExpandLayout) bindings[1], (android.view.View) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[3]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag used while mapping, before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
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
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions touch the views, so resetting the flag is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
