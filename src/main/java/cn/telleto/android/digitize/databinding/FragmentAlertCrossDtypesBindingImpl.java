/*
 * Concrete binding for the cross-type alert. It finds five views, two by id and three by binding
 * tags, and turns the type variable into three strings. setType stores the value, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2. On the next pass, executeBindings
 * copies and clears the flags under the lock. If either bit is set, it picks the switch wording
 * when the type unboxes to 0 and the purchase wording otherwise. It writes the button and continue
 * text with the plain text adapter and sends the body text through FontLoader.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

import welderex.hub.FontLoader;

public class FragmentAlertCrossDtypesBindingImpl extends FragmentAlertCrossDtypesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title and close icon are found by id. Slots 1 to 3 hold the content text, the
    // button and the continue text, located by their binding tags, which the constructor then
    // clears.
    sViewsWithIds.put(R.id.tv_alert_title, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAlertCrossDtypesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAlertCrossDtypesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.btnIknow.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAlertContent.setTag(null);
    this.tvContinueNoBuy.setTag(null);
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
    // 66: generated binding id of the "type" variable
    if (66 == variableId) {
      setType((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setType(@Nullable Integer Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and then zeroing under the lock means a setType call racing with this pass leaves
    // its bit set for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer type = mType;
    String btnIknowText;
    String alertContentText;
    String continueNoBuyText;

    // Mask 0x3 covers both the setType bit and the invalidate-all bit, so either one recomputes
    // all three strings.
    if ((dirtyFlags & 0x3L) != 0) {
      // type 0 offers switching, any other type offers purchasing
      boolean typeIsZero = ViewDataBinding.safeUnbox(type) == 0;
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= typeIsZero ? 0xa8L : 0x54L;
      }
      btnIknowText = btnIknow.getResources()
          .getString(typeIsZero ? R.string.switch_now : R.string.purchase_multi_vip_now);
      continueNoBuyText = tvContinueNoBuy.getResources()
          .getString(typeIsZero ? R.string.continue_not_switch : R.string.continue_not_purchase);
      alertContentText = tvAlertContent.getResources()
          .getString(typeIsZero ? R.string.text_word_page_multi_hint : R.string.text_word_page_xhzd_auth);
    } else {
      // With neither bit set, the strings stay null and the guard below skips every write, so the
      // views keep their old text.
      btnIknowText = null;
      alertContentText = null;
      continueNoBuyText = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.btnIknow, btnIknowText);
      FontLoader.setTextWithFont(this.tvAlertContent, alertContentText);
      TextViewBindingAdapter.setText(this.tvContinueNoBuy, continueNoBuyText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
