/*
 * Concrete questions binding with no variables and no views found by id: two slots hold the root
 * LinearLayout and the included toolbar binding. The toolbar is linked as a child, and
 * invalidation, pending checks and the lifecycle owner all cascade to it. executeBindings only
 * clears bits 0x1 (toolbar changed) and 0x2 (invalidated), then runs the toolbar's bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityQuestionsBindingImpl extends ActivityQuestionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_bd"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_bd});
    // Null because each mapped view is found through its tag or the include, none by id.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root, 1 the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutToolbarBdBinding) bindings[1]
        );
    setContainedBinding(this.includeToolbarLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared here, and setRootTag then marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades, so the toolbar rebinds too.
    includeToolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports true for every id without storing anything.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar's observers on the same lifecycle owner.
    includeToolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbarLayout((LayoutToolbarBdBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbarLayout(LayoutToolbarBdBinding includeToolbarLayout,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1, and returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are only cleared, since nothing here reads them, before the toolbar's bindings
      // run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbarLayout);
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
