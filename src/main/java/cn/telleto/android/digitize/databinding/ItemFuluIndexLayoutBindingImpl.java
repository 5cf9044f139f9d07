/*
 * Binds a BianxiWordInfo and an auth flag onto the item_fulu_index_layout views, turning the
 * info's strings into text, its level into text colours and its null checks into visibility. The
 * setters store a value, set bit 0x1 or 0x2 in mDirtyFlags under the instance lock, and request a
 * rebind. executeBindings takes and clears those bits, records the branches it picks as extra
 * local bits above 0x4, and then pushes text, colour, visibility and font through FontLoader and
 * ViewStateHelper. Fonts are set only on a full invalidation (0x4), which the constructor
 * triggers. A change to auth alone re-reads the word and updates visibility, but rebinds no text.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;
import welderex.hub.FontLoader;

public class ItemFuluIndexLayoutBindingImpl extends ItemFuluIndexLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expression, so they get fixed slots 13 and 14 in
        // the fifteen-element array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_point, 13);
        sViewsWithIds.put(R.id.siv_example_sound, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ItemFuluIndexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot for each view the constructor reads,
        // indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFuluIndexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so for
        // example slot 3 becomes tvDefine and slot 11 becomes tvPos.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slots 1, 5, 10 and 12 have no public field but are bound in executeBindings, so they are
        // kept here; each mapped view also has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDefine.setTag(null);
        this.tvExamDef.setTag(null);
        this.tvExamPinyin.setTag(null);
        this.tvExamSentence.setTag(null);
        this.tvExamWord.setTag(null);
        this.tvKey.setTag(null);
        this.tvParentKey.setTag(null);
        this.tvPos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which every mask in executeBindings
                // contains, so the next pass rebinds text, colours, visibility and fonts.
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
        // 22 is the id setInfo passes to notifyPropertyChanged and 4 is the one setAuth passes; an
        // unknown id returns false and stores nothing.
        if (22 == variableId) {
            setInfo((BianxiWordInfo) variable);
        }
        else if (4 == variableId) {
            setAuth((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable BianxiWordInfo Info) {
        // Null is accepted: every derived string then becomes null and the level reads as 0.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAuth(@Nullable Boolean Auth) {
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // a bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BianxiWordInfo info = mInfo;
        java.lang.Boolean auth = mAuth;
        java.lang.String infoLaiyuan = null;
        java.lang.String infoDef = null;
        java.lang.String infoParentPinyin = null;
        java.lang.String infoPos = null;
        java.lang.String infoParentWord = null;
        java.lang.String infoPinyin = null;
        java.lang.String infoWord = null;
        boolean infoPosNull = false;
        boolean infoFlagNull = false;
        boolean infoFlagNotNull = false;
        boolean infoWordNotNull = false;
        int tvDefineVisibility = 0;
        int tvExamWordColor = 0;
        int tvKeyColor = 0;

        // 0x7 means any change. The inner 0x5 part (info or full invalidation) re-reads the info
        // fields, while the word is read on every change because tvExamSentence's visibility
        // depends on both it and auth.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String infoFlag = null;
                int infoLevel = 0;

                // With a null info all strings stay null and the level stays 0, so the item gets
                // level-0 colours, a GONE tvDefine and an empty tvPos text.
                if (info != null) {
                    // read info.laiyuan
                    infoLaiyuan = info.getLaiyuan();
                    // read info.def
                    infoDef = info.getDef();
                    // read info.parentPinyin
                    infoParentPinyin = info.getParentPinyin();
                    // read info.pos
                    infoPos = info.getPos();
                    // read info.flag
                    infoFlag = info.getFlag();
                    // read info.level
                    infoLevel = info.getLevel();
                    // read info.parentWord
                    infoParentWord = info.getParentWord();
                    // read info.pinyin
                    infoPinyin = info.getPinyin();
                }


                // read info.pos == null
                infoPosNull = (infoPos) == (null);
                // read info.flag == null
                infoFlagNull = (infoFlag) == (null);
                // read info.flag != null
                infoFlagNotNull = (infoFlag) != (null);
                // read info.level == 0
                boolean infoLevelInt0 = (infoLevel) == (0);
                // read info.pinyin != null
                boolean infoPinyinNotNull = (infoPinyin) != (null);
                // Bits above 0x4 exist only in this local copy and record the branch taken: 0x400
                // or 0x200 for pos null or not, 0x40 with 0x1000 or 0x20 with 0x800 for level 0 or
                // not, and 0x10 or 0x8 for pinyin present or not.
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoPosNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoLevelInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoPinyinNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: level 0 gives tvExamWord main_red and tvKey font_color_main; any other
                // level, such as 2, gives both color_review_master.
                tvExamWordColor = ((infoLevelInt0) ? (ViewDataBinding.getColorFromResource(this.tvExamWord, R.color.main_red)) : (ViewDataBinding.getColorFromResource(this.tvExamWord, R.color.color_review_master)));
                tvKeyColor = ((infoLevelInt0) ? (ViewDataBinding.getColorFromResource(this.tvKey, R.color.font_color_main)) : (ViewDataBinding.getColorFromResource(this.tvKey, R.color.color_review_master)));
                // A non-null pinyin makes tvDefine VISIBLE and a null one makes it GONE; this is
                // applied with setVisibility directly, not through ViewStateHelper.
                tvDefineVisibility = (infoPinyinNotNull) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE));
            }

            // Read outside the 0x5 block so that an auth-only change (0x2) still knows whether a
            // word exists.
            if (info != null) {
                // read info.word
                infoWord = info.getWord();
            }
            // read info.word != null
            infoWordNotNull = (infoWord) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (infoWordNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean authValue = false;
        boolean notAuthValue = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null auth into false, so an unset flag passes false to the
            // auth-gated visibility calls and true for mboundView12.
            authValue = ViewDataBinding.safeUnbox(auth);
            notAuthValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!authValue));
        }
        // read @string/symbol with info.pos
        java.lang.String tvPosText = ((dirtyFlags & 0x200L) != 0) ? tvPos.getResources().getString(R.string.symbol, infoPos) : null;
        // When a word exists (0x100), auth is unboxed directly; otherwise authValue is used, which
        // is false unless this pass saw an auth change.
        boolean authWhenWord = ((dirtyFlags & 0x100L) != 0) ? ViewDataBinding.safeUnbox(auth) : authValue;
        // True only when a word exists and auth unboxes to true; for example, a present word with
        // a null auth gives false.
        boolean tvExamSentenceVisible = ((dirtyFlags & 0x7L) != 0) ? ((infoWordNotNull) ? authWhenWord : false) : false;
        // A null pos becomes the empty string rather than null; when info did not change, the text
        // is left null but is not bound either.
        if ((dirtyFlags & 0x5L) != 0) {
            if (infoPosNull) {
                tvPosText = "";
            }
        }
        else {
            tvPosText = null;
        }

        // Text, and the colours and visibility derived from info, are bound only when info changed
        // or on a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag chooses between the two groups: a null flag passes true for mboundView1 and
            // false for mboundView5, and a non-null flag does the reverse.
            ViewStateHelper.bindVisibility(this.mboundView1, infoFlagNull);
            FontLoader.bindSecondaryText(this.mboundView10, infoLaiyuan);
            ViewStateHelper.bindVisibility(this.mboundView5, infoFlagNotNull);
            // tvDefine receives the pinyin string, while tvKey and tvExamSentence both receive the
            // word.
            FontLoader.bindText(this.tvDefine, infoPinyin);
            this.tvDefine.setVisibility(tvDefineVisibility);
            FontLoader.bindText(this.tvExamDef, infoDef);
            FontLoader.bindText(this.tvExamPinyin, infoParentPinyin);
            FontLoader.bindText(this.tvExamSentence, infoWord);
            FontLoader.bindText(this.tvExamWord, infoParentWord);
            this.tvExamWord.setTextColor(tvExamWordColor);
            FontLoader.bindText(this.tvKey, infoWord);
            this.tvKey.setTextColor(tvKeyColor);
            // FontLoader.bindSecondaryText is used for laiyuan and parentWord, and bindText for
            // the other strings.
            FontLoader.bindSecondaryText(this.tvParentKey, infoParentWord);
            FontLoader.bindText(this.tvPos, tvPosText);
        }
        // Fonts depend on no variable, so they are applied only on full invalidation, which the
        // constructor's invalidateAll sets up for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            FontLoader.bindFont(this.mboundView10, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvDefine, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvExamDef, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvExamPinyin, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvExamSentence, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvExamWord, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvKey, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvParentKey, "font_21136/hei.ttf");
            FontLoader.bindFont(this.tvPos, "font_21136/hei.ttf");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView10, tvExamDef and tvPos follow authWhenWord, and mboundView12 follows the
            // inverse of auth; these run on auth changes or full invalidation, not on info-only
            // changes.
            ViewStateHelper.bindVisibility(this.mboundView10, authWhenWord);
            ViewStateHelper.bindVisibility(this.mboundView12, notAuthValue);
            ViewStateHelper.bindVisibility(this.tvExamDef, authWhenWord);
            ViewStateHelper.bindVisibility(this.tvPos, authWhenWord);
        }
        // 0x7 covers every change, because this value depends on both the info's word and auth.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewStateHelper.bindVisibility(this.tvExamSentence, tvExamSentenceVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): auth
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
