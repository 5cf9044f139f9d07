/*
 * Concrete purchase binding with no variables. The constructor maps three slots: 0 is the root
 * LinearLayout, 1 the included toolbar and 2 the fragment container. It then links the toolbar
 * binding as its child. invalidateAll, hasPendingBindings and setLifecycleOwner cascade into that
 * toolbar binding, and executeBindings clears bits 0x1 (toolbar changed) and 0x2 (invalidated)
 * before running the toolbar's pending bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityProductPurchaseBindingImpl extends ActivityProductPurchaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root, the toolbar include and the fragment container taken from the id
    // table.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_bd"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_bd});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  public ActivityProductPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityProductPurchaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (LayoutToolbarBdBinding) bindings[1]
        , (LinearLayout) bindings[0]
        );
    setContainedBinding(this.includeToolbarLayout);
    // The root is this binding's own view; its layout tag is cleared, and setRootTag then marks it
    // with this binding.
    this.llPurchaseRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No change handler sets 0x2, so this bit marks a full invalidation.
        mDirtyFlags = 0x2L;
    }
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
    // The toolbar's pending work counts as this binding's.
    if (includeToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set; there are no variables to store.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar's LiveData observers on the same lifecycle.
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
    // fieldId 0 means the toolbar binding as a whole changed; bit 0x1 is set, and returning true
    // asks for a rebind.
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
      // Nothing else reads the flags, so clearing them is the only step before handing off to the
      // toolbar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbarLayout);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
