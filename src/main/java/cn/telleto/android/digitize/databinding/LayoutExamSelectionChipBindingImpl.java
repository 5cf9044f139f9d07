/*
 * Renders one exam option chip. Five setters store their value, OR a distinct bit into
 * mDirtyFlags, announce the property and request a rebind, and setVariable routes ids 5, 13, 29,
 * 58 and 61 to them. executeBindings then clears the flags and redraws everything, whichever bits
 * were set. It writes the option's tag and language-chosen text into the TextView, builds a new
 * GradientDrawable from the background and stroke colors for the root, and applies the text color
 * when one is set.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutExamSelectionChipBindingImpl extends LayoutExamSelectionChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because both views are found by mapBindings from the layout's binding tags
        // rather than by id; bindings[0] is the root LinearLayout and bindings[1] the TextView.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutExamSelectionChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutExamSelectionChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just above the five setter bits (0x1 to 0x10), so a full
                // invalidation is kept apart from any single setter change.
                mDirtyFlags = 0x20L;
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
        // A value passed under a matched id is cast to that setter's type, so a non-Integer under
        // 5, 29, 58 or 61 throws ClassCastException; unmatched ids return false.
        boolean variableSet = true;
        if (5 == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setData((java.lang.Object) variable);
        }
        else if (29 == variableId) {
            setLanguageType((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setStrokeColor((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgColor(@Nullable java.lang.Integer BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            // Bits: background 0x1, data 0x2, language 0x4, stroke 0x8, text 0x10; the lock
            // matches the one executeBindings and hasPendingBindings take.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLanguageType(@Nullable java.lang.Integer LanguageType) {
        this.mLanguageType = LanguageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setStrokeColor(@Nullable java.lang.Integer StrokeColor) {
        this.mStrokeColor = StrokeColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the fields are read, so a change made after this point
            // sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // The option's label and its text in the chosen language (7 Chinese, 8 English, else the
        // word; a missing definition falls back as ExamQuestionViewModel.bindEntity's does).
        cn.telleto.android.digitize.pojo.ExamOptionEntity option = mData instanceof cn.telleto.android.digitize.pojo.ExamOptionEntity
                ? (cn.telleto.android.digitize.pojo.ExamOptionEntity) mData : null;
        // safeUnbox turns a null language into 0, which falls to the word branch.
        int language = safeUnbox(mLanguageType);
        if (option != null) {
            // For language 8 with endef null and chdef non-null, chdef is shown; with both null,
            // the word is shown; any other language shows the word even when definitions exist.
            String text = language == 7 ? (option.getChdef() != null ? option.getChdef() : option.getWord())
                    : language == 8 ? (option.getEndef() != null ? option.getEndef() : option.getChdef() != null ? option.getChdef() : option.getWord())
                    : option.getWord();
            // A null text becomes an empty string, so tag A with no text shows as "A " with a
            // trailing space.
            mboundView1.setText(option.getTag() + " " + (text == null ? "" : text));
        }
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(safeUnbox(mBgColor));
        // Stroke width is one dp rounded to pixels: density 2.75 gives 3 px and 1.0 gives 1; a
        // null stroke or background color unboxes to 0, which is fully transparent.
        background.setStroke(Math.round(mboundView0.getResources().getDisplayMetrics().density), safeUnbox(mStrokeColor));
        mboundView0.setBackground(background);
        // With no text color set, the TextView keeps whatever color it had.
        if (mTextColor != null) mboundView1.setTextColor(mTextColor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
