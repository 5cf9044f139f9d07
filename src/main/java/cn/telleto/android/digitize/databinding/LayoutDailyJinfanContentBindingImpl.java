/*
 * Binds the jinfan content layout, resolving four views plus the root, and renders only the
 * content string into tvBianxiWords through FontLoader.setSpannable. setContent records bit 0x1
 * and invalidateAll records bit 0x8 in mDirtyFlags under the object lock before asking for a
 * rebind. executeBindings takes and clears the mask in one step and rebinds when either bit is
 * present. The two Spannable setters store their fields without touching the mask, and
 * executeBindings does not read them.
 */
package cn.telleto.android.digitize.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class LayoutDailyJinfanContentBindingImpl extends LayoutDailyJinfanContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_jinfan_content, 2);
    sViewsWithIds.put(R.id.tv_jin_text, 3);
    // Slots 2 to 4 come from view ids. Slot 0 is the root and slot 1 is the tagged words view,
    // five slots in all.
    sViewsWithIds.put(R.id.tv_fan_text, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutDailyJinfanContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutDailyJinfanContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor, so the fan text view takes slot 4 and
    // the jin text view takes slot 3, as mapped above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the two views located through binding tags have those tags cleared here.
    this.tvBianxiWords.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // 11: "content", 16: "fanText", 28: "jinText" variable ids
    if (11 == variableId) {
      setContent((String) variable);
    }
    else if (16 == variableId) {
      setFanText((Spannable) variable);
    }
    else if (28 == variableId) {
      setJinText((Spannable) variable);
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
  public void setFanText(@Nullable Spannable FanText) {
    this.mFanText = FanText;
  }

  @Override
  public void setJinText(@Nullable Spannable JinText) {
    this.mJinText = JinText;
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
    // 0x9 is content plus full refresh. After setContent alone the mask is 0x1 and 0x1 & 0x9 is
    // nonzero; after only setFanText the mask stays 0 and nothing is redone.
    if ((dirtyFlags & 0x9L) != 0) {
      FontLoader.setSpannable(this.tvBianxiWords, content);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
    flag mapping end*/
}
