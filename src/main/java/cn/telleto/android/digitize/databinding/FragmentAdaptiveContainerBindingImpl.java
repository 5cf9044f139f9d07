/*
 * Concrete binding for the adaptive container layout. It collects the root, the guideline and the
 * two fragment containers into the parent's fields, and keeps the view model variable. Setting the
 * view model, directly or through setVariable with the matching id, only stores the reference. No
 * dirty bit is raised and executeBindings writes nothing to any view.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.StateViewModel;

public class FragmentAdaptiveContainerBindingImpl extends FragmentAdaptiveContainerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must line up with the casts in the private constructor; slot 0 is the root,
    // which doubles as rootContainer.
    sViewsWithIds.put(R.id.guideline_split, 1);
    sViewsWithIds.put(R.id.container_list, 2);
    sViewsWithIds.put(R.id.container_detail, 3);
  }

  public FragmentAdaptiveContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAdaptiveContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[3]
        , (FragmentContainerView) bindings[2]
        , (Guideline) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // The root is both slot 0 and the rootContainer field, so its tag is cleared through that
    // field.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to zero.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 69: generated binding id of the "viewModel" variable
    if (69 == variableId) {
      setViewModel((StateViewModel) variable);
    }
    else {
      // An unknown id returns false, which tells the caller that this layout does not declare the
      // variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StateViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
