/*
 * Applies the header's title and setting values to its text and icon views, tracking which one
 * changed in a bit mask so that a rebind touches only what moved. Each setter stores its field,
 * ORs its bit into mDirtyFlags under the lock, notifies observers of the property id and requests
 * a rebind. executeBindings then swaps the mask for zero and reads both fields. Bit 0x1 is title,
 * 0x2 is setting and 0x4 is a full refresh from invalidateAll.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import welderex.hub.ViewStateHelper;

public class LayoutDailyFragmentHeaderBindingImpl extends LayoutDailyFragmentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are found by resource id; all three binding slots come from tagged views, with slot
    // 0 the LinearLayout root.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work until invalidateAll
   * narrows the mask to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutDailyFragmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutDailyFragmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.ivModuleSetting.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvModuleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 63: id of the "title" variable, 50: id of the "setting" variable
    if (63 == variableId) {
      setTitle((String) variable);
    }
    else if (50 == variableId) {
      setSetting((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(@Nullable Boolean Setting) {
    this.mSetting = Setting;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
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
    java.lang.String title = mTitle;
    java.lang.Boolean setting = mSetting;
    boolean androidXDatabindingViewDatabindingSafeUnboxSetting = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null setting into false instead of throwing on unboxing.
      androidXDatabindingViewDatabindingSafeUnboxSetting = safeUnbox(setting);
    }
    // 0x6 covers setting and full refresh. A call to setTitle alone leaves 0x1, and 0x1 & 0x6 is
    // 0, so the icon keeps its state.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewStateHelper.setVisible(this.ivModuleSetting, androidXDatabindingViewDatabindingSafeUnboxSetting);
    }
    // 0x5 covers title and full refresh. After setSetting alone, 0x2 & 0x5 is 0 and the text is
    // left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModuleName, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): setting
    flag mapping end*/
}
