/*
 * Concrete binding for the game item layout that turns five nullable inputs into text and
 * visibility on the card's views. Each setter stores its value, sets one bit in mDirtyFlags under
 * a lock, notifies property listeners and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views that depend on them. invalidateAll sets the
 * full-rebind bit, so the first pass after construction writes every view. mDirtyFlags is the
 * state that setters and the binding pass share, and every method that touches it does so inside
 * synchronized (this).
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;

public class LayoutStudyHomeGameItemBindingImpl extends LayoutStudyHomeGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three ids that have no bound expression to slots 9, 10 and 11 of the 12-slot
        // array built by mapBindings; the constructor reads slots 0 to 11 from that array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_game_banner, 9);
        sViewsWithIds.put(R.id.iv_game_banner, 10);
        sViewsWithIds.put(R.id.materialButton2, 11);
    }
    /**
     * Views without public fields (slots 0, 2, 3, 4, 5 and 7) are kept here privately so that
     * executeBindings can write to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public LayoutStudyHomeGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutStudyHomeGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.clGameIntroductions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGameProgress.setTag(null);
        this.tvGameTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views are written even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone makes every mask in executeBindings match,
                // since each of those masks includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; these are the same ids each setter passes
        // to notifyPropertyChanged. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setMax((Integer) variable);
        }
        else if (43 == variableId) {
            setProgress((Integer) variable);
        }
        else if (14 == variableId) {
            setDownloading((String) variable);
        }
        else if (23 == variableId) {
            setIntroduction((String) variable);
        }
        else if (63 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMax(@Nullable Integer Max) {
        this.mMax = Max;
        // The bit is set under the lock so it cannot be lost while executeBindings takes and
        // clears the flags; notifying and requesting a rebind happen outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDownloading(@Nullable String Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIntroduction(@Nullable String Introduction) {
        this.mIntroduction = Introduction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Copy and then clear the flags under the lock; a setter that runs afterwards sets its bit
        // again and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and every view in this pass is written from those
        // copies.
        java.lang.Integer max = mMax;
        java.lang.Integer progress = mProgress;
        java.lang.String downloading = mDownloading;
        java.lang.String introduction = mIntroduction;
        java.lang.String title = mTitle;
        java.lang.String maxToString = null;
        java.lang.String intProgressToString = null;
        java.lang.Boolean downloadingIsEmpty = null;
        boolean progressJavaLangIntegerNotNull0int = false;
        boolean downloadingNotEmpty = false;
        boolean progressJavaLangIntegerNotNull0int0 = false;
        boolean introductionBooleanTrueIntroductionLengthJavaLangStringLength0BooleanFalse = false;
        int introductionLengthJavaLangStringLength012boolean_5 = 0;
        int titleLength = 0;
        boolean titleNotEmpty = false;

        // Each mask is one input's bit plus 0x20; for example, 0x21 runs for a changed max or a
        // full rebind, and a null max leaves maxToString null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (max != null) {
                // read max.toString()
                maxToString = max.toString();
            }
        }
        // safeUnbox turns a null progress into 0, so null counts as progress >= 0 and not as < 0;
        // a progress of -1 gives the opposite pair.
        if ((dirtyFlags & 0x22L) != 0) {
            if (progress != null) {
                // read progress.toString()
                intProgressToString = progress.toString();
            }
            // read progress >= 0
            progressJavaLangIntegerNotNull0int = ViewDataBinding.safeUnbox(progress) >= 0;
            // read progress < 0
            progressJavaLangIntegerNotNull0int0 = ViewDataBinding.safeUnbox(progress) < 0;
        }
        // A null downloading leaves downloadingIsEmpty null, which safeUnbox turns into false, so
        // downloadingNotEmpty becomes true; only an empty string gives false.
        if ((dirtyFlags & 0x24L) != 0) {
            if (downloading != null) {
                // read downloading.isEmpty()
                downloadingIsEmpty = downloading.isEmpty();
            }
            // read !downloading.isEmpty()
            downloadingNotEmpty = !ViewDataBinding.safeUnbox(downloadingIsEmpty);
        }
        // A null introduction keeps the length at 0, so it counts as empty, and the title block
        // below treats a null title the same way.
        if ((dirtyFlags & 0x28L) != 0) {
            // read introduction.length()
            if(introduction != null) {
                introductionLengthJavaLangStringLength012boolean_5 = introduction.length();
            }
            // read introduction.length() > 0
            introductionBooleanTrueIntroductionLengthJavaLangStringLength0BooleanFalse = introductionLengthJavaLangStringLength012boolean_5 > 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read title.length()
            if (title != null) {
                titleLength = title.length();
            }
            // read title.length() > 0
            titleNotEmpty = titleLength > 0;
        }

        // mboundView2 gets its text from introduction here but its visibility from progress in the
        // next block, so it depends on both the 0x8 and the 0x2 bits.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewStateHelper.setVisible(this.clGameIntroductions, introductionBooleanTrueIntroductionLengthJavaLangStringLength0BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView2, introduction);
        }
        // Worked example: progress -1 sets the flag true for mboundView2 and false for
        // mboundView3, and mboundView4 gets "-1"; progress 5 reverses the two flags and gives "5",
        // while null also reverses them and gives null text.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewStateHelper.setVisible(this.mboundView2, progressJavaLangIntegerNotNull0int0);
            ViewStateHelper.setVisible(this.mboundView3, progressJavaLangIntegerNotNull0int);
            TextViewBindingAdapter.setText(this.mboundView4, intProgressToString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, maxToString);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewStateHelper.setVisible(this.mboundView7, downloadingNotEmpty);
            TextViewBindingAdapter.setText(this.tvGameProgress, downloading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewStateHelper.setVisible(this.tvGameTitle, titleNotEmpty);
            TextViewBindingAdapter.setText(this.tvGameTitle, title);
        }
    }
    // dirty bits: 0x1 max, 0x2 progress, 0x4 downloading, 0x8 introduction, 0x10 title, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
