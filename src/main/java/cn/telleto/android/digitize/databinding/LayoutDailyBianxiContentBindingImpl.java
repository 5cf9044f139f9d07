/*
 * Binds the bianxi content layout: it resolves the views once, then pushes the content string into
 * the words text view only when a dirty bit says it changed. setContent and invalidateAll set bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears the bits in
 * one locked step, then applies the text with FontLoader.setSpannable. Bit 0x1 marks content and
 * bit 0x2 marks a full refresh.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class LayoutDailyBianxiContentBindingImpl extends LayoutDailyBianxiContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // This view takes index 2 in the bindings array, with 0 the root and 1 the tagged words view,
    // which is why mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.tv_go_detail, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutDailyBianxiContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDailyBianxiContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.clBainxiRoot.setTag(null);
    this.tvBianxiWords.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 11: id of the "content" variable
    if (11 == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    // 0x3 covers both bits. After only setContent the flags are 0x1, and 0x1 & 0x3 is nonzero, so
    // the text is reapplied; after invalidateAll, 0x2 & 0x3 also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      FontLoader.setSpannable(this.tvBianxiWords, content);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
    flag mapping end*/
}
