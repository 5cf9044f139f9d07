/*
 * Connects the views of layout_search_keyboard_bd to LayoutSearchKeyboardBdBinding without any
 * bound variables. The constructor resolves twelve binding slots through mapBindings and passes
 * them to the superclass. Because of the superclass's parameter order, the slots are reordered. A
 * single dirty flag, 0x1, is set by invalidateAll and cleared by executeBindings, and no view is
 * updated in between.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutSearchKeyboardBdBindingImpl extends LayoutSearchKeyboardBdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 11 follow the order of the views in the layout; slot 0 is the root, which
    // is not listed here.
    sViewsWithIds.put(R.id.left_space, 1);
    sViewsWithIds.put(R.id.iv_keyboard, 2);
    sViewsWithIds.put(R.id.iv_edit, 3);
    sViewsWithIds.put(R.id.iv_voice, 4);
    sViewsWithIds.put(R.id.iv_ocr, 5);
    sViewsWithIds.put(R.id.iv_help, 6);
    sViewsWithIds.put(R.id.ll_wildcard, 7);
    sViewsWithIds.put(R.id.tv_mark_title, 8);
    sViewsWithIds.put(R.id.iv_star, 9);
    sViewsWithIds.put(R.id.iv_mark, 10);
    sViewsWithIds.put(R.id.right_space, 11);
  }

  public LayoutSearchKeyboardBdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the length of the bindings array, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutSearchKeyboardBdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, so slots are not sequential. For
    // example, ivEdit takes slot 3, ivHelp takes slot 6 and llKeyboard takes root slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Space) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[8]
        );
    // The root is llKeyboard itself, so its tag is cleared through the public field; there is no
    // separate root field.
    this.llKeyboard.setTag(null);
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
    // Nothing is stored; the method returns true for any id without reading the variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so binding only resets the flag that
    // hasPendingBindings checks.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
