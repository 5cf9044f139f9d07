/*
 * Wires six clickable views of the scan-word layout to one click dispatcher and sets fonts on its
 * four word texts. The constructor splits the mapped view array between the parent's fields and
 * three local containers. It creates six ClickCallbackListener objects, each tagged with a source
 * id from 1 to 6, and marks the constant bindings dirty. The first executeBindings attaches those
 * listeners and fonts. Later clicks reach _internalCallbackOnClick, which reads the current
 * handler from mClick and drives its dialog: switching tabs, stepping to the previous or next
 * word, or dismissing. Because the handler is read on each click, setClick never has to re-attach
 * listeners.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ClickCallbackListener.Listener so each ClickCallbackListener routes its source id back to
 * _internalCallbackOnClick.
 */
public class LayoutDialogScanWordShowBindingImpl extends LayoutDialogScanWordShowBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are found by id and placed in slots 11 to 21. Slots 0 to 10
        // hold the root and the tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.cv_header, 11);
        sViewsWithIds.put(R.id.rl_pinyin, 12);
        sViewsWithIds.put(R.id.ll_sound, 13);
        sViewsWithIds.put(R.id.iv_sound_triangle, 14);
        sViewsWithIds.put(R.id.ll_write, 15);
        sViewsWithIds.put(R.id.iv_write_triangle, 16);
        sViewsWithIds.put(R.id.ll_fallibility, 17);
        sViewsWithIds.put(R.id.iv_fallibility_triangle, 18);
        sViewsWithIds.put(R.id.fl_content, 19);
        sViewsWithIds.put(R.id.iv_pre_word, 20);
        sViewsWithIds.put(R.id.iv_next_word, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LayoutDialogScanWordShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 22 slots: the root at 0, tagged views at 1 to 10, and id-mapped views at 11 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutDialogScanWordShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 6 becomes ivClose and slot 1 becomes tvKey.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each view taken from a tagged slot has its tag cleared once it is resolved.
        this.ivClose.setTag(null);
        this.ivFallibility.setTag(null);
        this.ivPlaySound.setTag(null);
        this.ivWrite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvKey.setTag(null);
        this.tvNextWord.setTag(null);
        this.tvPinyin.setTag(null);
        this.tvPreWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new welderex.hub.ClickCallbackListener(this, 4);
        mCallback25 = new welderex.hub.ClickCallbackListener(this, 2);
        mCallback29 = new welderex.hub.ClickCallbackListener(this, 6);
        mCallback28 = new welderex.hub.ClickCallbackListener(this, 5);
        mCallback26 = new welderex.hub.ClickCallbackListener(this, 3);
        mCallback24 = new welderex.hub.ClickCallbackListener(this, 1);
        // Sets flag 0x2, so the first executeBindings attaches the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 from an earlier setClick. executeBindings
                // acts only on 0x2, so that flag has no effect there anyway.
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
        // Id 9 is the click variable, the same id that setClick notifies. Every other id is
        // rejected with false.
        if (9 == variableId) {
            setClick((welderex.hub.ScanWordClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable welderex.hub.ScanWordClickHandler Click) {
        // After storing the handler, sets flag 0x1, notifies property 9 and schedules a rebind.
        // That rebind changes no view, because only 0x2 triggers work; the new handler takes
        // effect on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means flags set during this pass stay
        // pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 drives work, and only invalidateAll sets it. So listeners and fonts are
        // applied at construction or on explicit invalidation, never on a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback27);
            this.ivFallibility.setOnClickListener(mCallback26);
            this.ivPlaySound.setOnClickListener(mCallback24);
            this.ivWrite.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
            // Each text gets the asset font path shown. tvPinyin uses a different font from the
            // other three texts.
            welderex.hub.FontLoader.setFont(this.tvKey, "font_21136/song.ttf");
            welderex.hub.FontLoader.setFont(this.tvNextWord, "font_21136/song.ttf");
            welderex.hub.FontLoader.setFont(this.tvPinyin, "font_21136/hei.ttf");
            welderex.hub.FontLoader.setFont(this.tvPreWord, "font_21136/song.ttf");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        welderex.hub.ScanWordClickHandler click = mClick;

        // Every branch uses the local copy of mClick read above, so one click is handled by one
        // handler even if setClick runs meanwhile. When no handler is set, every case does
        // nothing.
        switch(sourceId) {
            // Case 5 is the previous-word container mboundView7. The dialog's binding must be this
            // layout's binding for the cast to work, and checkNotNull throws if the binding, the
            // current word or its previous id is null.
            case 5: {
                if (click != null) {
                    cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog clickDialog = click.dialog;
                    androidx.databinding.ViewDataBinding clickDialogBinding = clickDialog.getBinding();
                    Intrinsics.checkNotNull(clickDialogBinding);
                    // only move when a previous word is shown
                    if (!android.text.TextUtils.isEmpty(((LayoutDialogScanWordShowBinding) clickDialogBinding).tvPreWord.getText())) {
                        cn.telleto.android.digitize.pojo.DictWord clickDialogCurrentWord = clickDialog.currentWord;
                        Intrinsics.checkNotNull(clickDialogCurrentWord);
                        // Sets uwId to the previous id, then passes that same id to updateWord
                        // with 0 as the first argument.
                        clickDialog.uwId = clickDialogCurrentWord.getPrev();
                        cn.telleto.android.digitize.pojo.DictWord clickDialogCurrentWord1 = clickDialog.currentWord;
                        Intrinsics.checkNotNull(clickDialogCurrentWord1);
                        java.lang.String clickDialogCurrentWordPrev = clickDialogCurrentWord1.getPrev();
                        Intrinsics.checkNotNull(clickDialogCurrentWordPrev);
                        clickDialog.updateWord(0, clickDialogCurrentWordPrev);
                    }
                }
                break;
            }
            // Mirrors case 5 for the next-word container mboundView9, gated on tvNextWord having
            // text and moving to getNext.
            case 6: {
                if (click != null) {
                    cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog clickDialog = click.dialog;
                    androidx.databinding.ViewDataBinding clickDialogBinding = clickDialog.getBinding();
                    Intrinsics.checkNotNull(clickDialogBinding);
                    // only move when a next word is shown
                    if (!android.text.TextUtils.isEmpty(((LayoutDialogScanWordShowBinding) clickDialogBinding).tvNextWord.getText())) {
                        cn.telleto.android.digitize.pojo.DictWord clickDialogCurrentWord = clickDialog.currentWord;
                        Intrinsics.checkNotNull(clickDialogCurrentWord);
                        clickDialog.uwId = clickDialogCurrentWord.getNext();
                        cn.telleto.android.digitize.pojo.DictWord clickDialogCurrentWord1 = clickDialog.currentWord;
                        Intrinsics.checkNotNull(clickDialogCurrentWord1);
                        java.lang.String clickDialogCurrentWordNext = clickDialogCurrentWord1.getNext();
                        Intrinsics.checkNotNull(clickDialogCurrentWordNext);
                        clickDialog.updateWord(0, clickDialogCurrentWordNext);
                    }
                }
                break;
            }
            // Case 4 is the close button. It dismisses the dialog and changes no word state.
            case 4: {
                if (click != null) {
                    click.dialog.dismiss();
                }
                break;
            }
            // Cases 2, 3 and 1 are the write, fallibility and sound icons, mapped to tabs 1, 2 and
            // 0, and a tab already shown is skipped. For example, with showType 1 a tap on write
            // does nothing, while a tap on sound calls showTab(0, uwId). uwId must be non-null
            // here.
            case 2: {
                if (click != null) {
                    cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog clickDialog = click.dialog;
                    if (clickDialog.showType != 1) {
                        java.lang.String clickDialogUwId = clickDialog.uwId;
                        Intrinsics.checkNotNull(clickDialogUwId);
                        clickDialog.showTab(1, clickDialogUwId);
                    }
                }
                break;
            }
            // The fallibility icon shows tab 2 unless that tab is already current.
            case 3: {
                if (click != null) {
                    cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog clickDialog = click.dialog;
                    if (clickDialog.showType != 2) {
                        java.lang.String clickDialogUwId = clickDialog.uwId;
                        Intrinsics.checkNotNull(clickDialogUwId);
                        clickDialog.showTab(2, clickDialogUwId);
                    }
                }
                break;
            }
            // The sound icon shows tab 0 unless that tab is already current.
            case 1: {
                if (click != null) {
                    cn.telleto.android.digitize.module.camera.ui.ScanWordShowDialog clickDialog = click.dialog;
                    if (clickDialog.showType != 0) {
                        java.lang.String clickDialogUwId = clickDialog.uwId;
                        Intrinsics.checkNotNull(clickDialogUwId);
                        clickDialog.showTab(0, clickDialogUwId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
