/*
 * Concrete binding for the edit fragment layout that owns the included toolbar binding and keeps
 * it in step with itself. mapBindings fills a three-slot array: the root LinearLayout at 0, the
 * toolbar binding at 1 from the include table, and the RecyclerView at 2 from the id table.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on the toolbar
 * binding, so a caller driving only this object drives the nested one too. A change reported by
 * the toolbar sets dirty bit 0x1, while 0x2 marks a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class CollectionSubstanceEditFragmentBindingImpl extends CollectionSubstanceEditFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 is the slot count. setIncludes at index 0 says the root, slot 0, holds one include named
    // layout_toolbar_bd that goes to slot 1 and uses R.layout.layout_toolbar_bd.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_bd"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_bd});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_rv, 2);
  }

  public CollectionSubstanceEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CollectionSubstanceEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
    // A local field count of 1 reserves field 0 for watching includeToolbarLayout, which case 0 in
    // onFieldChange handles.
    super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutToolbarBdBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
    // Marks the toolbar binding as contained in this one, so its rebinding is tied to this
    // binding's rebinding.
    setContainedBinding(this.includeToolbarLayout);
    this.llCollectionWordsRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so one invalidateAll call refreshes both bindings.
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
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // zero.
    if (includeToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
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
  /**
   * Field id 0 sets bit 0x1 and returns true to request a rebind; any other id returns false and
   * leaves the flags untouched.
   */
  private boolean onChangeIncludeToolbarLayout(LayoutToolbarBdBinding IncludeToolbarLayout, int fieldId) {
    switch (fieldId) {
      // 0: any field of the included binding changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's bindings right after clearing the local flags, so the nested binding is
    // updated in the same pass.
    executeBindingsOn(includeToolbarLayout);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
