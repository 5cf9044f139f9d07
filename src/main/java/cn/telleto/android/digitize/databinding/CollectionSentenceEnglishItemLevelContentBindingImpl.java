/*
 * Concrete binding for the sentence item layout that finds the thirteen identified views and the
 * root in one pass and hands them to the abstract parent. mapBindings fills a fourteen-slot array,
 * with slot 0 holding the root LinearLayout and the other slots placed by sViewsWithIds. No layout
 * variables or observed fields exist, so the dirty flags only record whether the first rebind has
 * run. The constructor calls invalidateAll, which sets one bit and schedules a rebind, and
 * executeBindings just clears that bit.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public class CollectionSentenceEnglishItemLevelContentBindingImpl extends CollectionSentenceEnglishItemLevelContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // A null include table means mapBindings creates no nested bindings for this layout.
    sIncludes = null;
    // Each put pairs a view id with its slot in the bindings array, and the constructor casts by
    // those same slots. For example, hide_sentence_define_hint at 8 becomes
    // hideSentenceDefineHint, so changing one number without the other swaps views or fails a
    // cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_iv, 1);
    sViewsWithIds.put(R.id.item_position, 2);
    sViewsWithIds.put(R.id.tv_collection_other_type, 3);
    sViewsWithIds.put(R.id.sentence_setting, 4);
    sViewsWithIds.put(R.id.sentence_tv, 5);
    sViewsWithIds.put(R.id.hide_sentence_tv, 6);
    sViewsWithIds.put(R.id.sentence_define_tv, 7);
    sViewsWithIds.put(R.id.hide_sentence_define_hint, 8);
    sViewsWithIds.put(R.id.phonemic_ll, 9);
    sViewsWithIds.put(R.id.play_english_phonemic_iv, 10);
    sViewsWithIds.put(R.id.play_america_phonemic_iv, 11);
    sViewsWithIds.put(R.id.ll_parent_word, 12);
    sViewsWithIds.put(R.id.tv_parent_word, 13);
  }

  @NonNull
  private final LinearLayout boundRoot;

  public CollectionSentenceEnglishItemLevelContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                              @NonNull View root) {
    // 14 is the array size: slot 0 for the root plus slots 1 to 13 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CollectionSentenceEnglishItemLevelContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                               Object[] bindings) {
    // The local field count is 0 because nothing here is observed. The arguments follow the parent
    // constructor's parameter order, not slot order, which is why the indices jump around.
    super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (AudioImageView) bindings[11]
            , (AudioImageView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            );
    this.boundRoot = (LinearLayout) bindings[0];
    // Clears the marker tag the root carries from the layout; setRootTag then links the root view
    // to this binding so a later bind on it can find it.
    this.boundRoot.setTag(null);
    setRootTag(root);
    // Schedules the first, empty pass, so hasPendingBindings reports true until that pass runs.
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

  /**
   * Accepts any id and value and reports true without storing anything, since this binding holds
   * no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; with no expressions to evaluate, the views keep whatever callers set
    // on them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
