/*
 * Binds a BianxiWordInfo and a selection index to a content layout. Three text views show the
 * info's pinfo, title and word, and the word is hidden for type 2. The two option buttons are
 * enabled while the selection is 0. A LinearLayout shows its content only when the selection is 1
 * and the info has a see value. setInfo and setSelect each set their own dirty bit and request a
 * rebind, and executeBindings then takes and clears the bits and updates only the view groups
 * whose inputs changed.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;
import welderex.hub.ViewStateHelper;

public class LayoutDailyYicuoContentBindingImpl extends LayoutDailyYicuoContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id, in slots 7 and 8. The others are found by
        // their binding tags, which fill slots 0 to 6.
        sViewsWithIds.put(R.id.ll_jinfan_content, 7);
        sViewsWithIds.put(R.id.rv_yicuo_see, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public LayoutDailyYicuoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDailyYicuoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each tagged view, including the root.
        this.btnOptionOne.setTag(null);
        this.btnOptionTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every branch of executeBindings, because each mask it tests (0x9,
                // 0xa, 0xb) includes that bit.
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
        // The id chooses the setter, and an unknown id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (22 == variableId) {
            setInfo((cn.telleto.android.digitize.pojo.BianxiWordInfo) variable);
        }
        else if (47 == variableId) {
            setSelect((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setAnswer((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable java.lang.Integer Answer) {
        // Unlike setInfo and setSelect, this sets no dirty bit and requests no rebind.
        this.mAnswer = Answer;
    }
    @Override
    public void setInfo(@Nullable cn.telleto.android.digitize.pojo.BianxiWordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 marks info as changed, which drives the text group under mask 0x9 and the see
            // check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Integer Select) {
        this.mSelect = Select;
        synchronized(this) {
            // 0x2 marks the selection as changed, which drives the button group under mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            // Taking and clearing the bits under the lock means a setter that runs while the views
            // update keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so the whole pass works on one consistent pair of values.
        cn.telleto.android.digitize.pojo.BianxiWordInfo info = mInfo;
        java.lang.Integer select = mSelect;
        java.lang.String infoWord = null;
        java.lang.String infoTitle = null;
        java.lang.String infoPinfo = null;
        boolean infoTypeNot2 = false;
        boolean selectInt0 = false;
        boolean selectInt1 = false;
        boolean infoSeeNotNull = false;
        boolean showSee = false;

        if ((dirtyFlags & 0x9L) != 0) {
            int infoType = 0;
            // When info is null, every string stays null and the type stays 0, so the word view is
            // shown with null text.
            if (info != null) {
                infoWord = info.getWord();
                infoType = info.getType();
                infoTitle = info.getTitle();
                infoPinfo = info.getPinfo();
            }
            infoTypeNot2 = infoType != 2;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns null into 0, so a missing selection behaves like 0.
            int safeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
            // the option buttons stay enabled only while nothing is selected
            selectInt0 = (dirtyFlags & 0xaL) != 0 && safeUnboxSelect == 0;
            selectInt1 = safeUnboxSelect == 1;
            // Bit 0x20 or 0x10 records the outcome for the rest of the pass, and only 0x20 leads
            // to the see lookup.
            if (selectInt1) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: select 1 with an info whose see is non-null gives showSee true. Select 1
            // with info null gives false. Any select other than 1 leaves showSee false and never
            // calls getSee.
            infoSeeNotNull = info != null && info.getSee() != null;
        }
        if ((dirtyFlags & 0xbL) != 0 && selectInt1) {
            showSee = infoSeeNotNull;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Worked case: after setSelect(1) alone the mask is 0x2, so the text group is skipped,
            // selectInt0 is false and both buttons are disabled.
            this.btnOptionOne.setEnabled(selectInt0);
            this.btnOptionTwo.setEnabled(selectInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            FontLoader.setText(this.mboundView1, infoPinfo);
            FontLoader.setText(this.mboundView2, infoTitle);
            // The word view is hidden only when the type is exactly 2, and its text is set either
            // way.
            ViewStateHelper.setVisible(this.mboundView3, infoTypeNot2);
            FontLoader.setText(this.mboundView3, infoWord);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on any info or selection change, because showSee depends on both.
            ViewStateHelper.setContentVisible(this.mboundView6, showSee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
