/*
 * Concrete binding for the empty layout. mapBindings fills a two-slot array with the root
 * FrameLayout at 0 and the new_word_empty ImageView at 1, and the constructor passes the ImageView
 * up to the parent. With no variables or observed fields, executeBindings only clears the single
 * dirty bit that the constructor's invalidateAll set.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class CollectionSubstanceEmptyLayoutBindingImpl extends CollectionSubstanceEmptyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match the bindings[1] cast in the constructor.
    sViewsWithIds.put(R.id.new_word_empty, 1);
  }

  @NonNull
  private final FrameLayout boundRoot;

  public CollectionSubstanceEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CollectionSubstanceEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
    // Slot 0 holds the root, so the layout's top view must be a FrameLayout for this cast to
    // succeed.
    this.boundRoot = (FrameLayout) bindings[0];
    this.boundRoot.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports true for any id without storing anything, since this binding has no variables.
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
        mDirtyFlags = 0;
    }
  }

  /**
   * Every bit stays set until the constructor's invalidateAll reduces it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
