/*
 * Concrete paste board binding with no variables of its own. The constructor maps six views and
 * links the included toolbar binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach into that toolbar binding. Its dirty bits
 * are 0x1, set when the toolbar binding reports a change, and 0x2, set by invalidateAll; a rebind
 * clears them and runs the toolbar's pending bindings.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class ActivityPasteBoardBindingImpl extends ActivityPasteBoardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all: the include takes slot 1 inside the root at slot 0, and slots 2 to 5 are
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_bd"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_bd});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_content, 2);
    sViewsWithIds.put(R.id.rl_more_paste_board_empty, 3);
    sViewsWithIds.put(R.id.iv_empty_board, 4);
    sViewsWithIds.put(R.id.et_paste_board_inputarea, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityPasteBoardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPasteBoardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes the toolbar binding, and onFieldChange routes it to
    // onChangeIncludeToolbarLayout.
    super(bindingComponent, root, 1
        , (EditText) bindings[5]
        , (LayoutToolbarBdBinding) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[2]
        );
    // Attaches the toolbar binding as a child, so its changes come back through slot 0 of
    // onFieldChange.
    setContainedBinding(this.includeToolbarLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades, so the toolbar's views are refreshed as well as this binding's.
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
    // Pending work in the toolbar counts as pending here.
    if (includeToolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so that LiveData in the toolbar binding is observed with the same owner.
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
      // No expression reads the flags, so they are only cleared before the toolbar binding runs.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbarLayout);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
