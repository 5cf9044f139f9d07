/*
 * Turns the showDetail and title values into view state for its layout, using a set of dirty bits
 * so only what changed is updated. Each setter stores its value, sets its bit and asks for a
 * rebind. executeBindings then reads and clears the bits under the object's lock and runs only the
 * branches those bits select. A full invalidation also prepares the word list RecyclerView, which
 * no setter does. The flag field is shared between the setters and the binding pass, so every
 * access to it is synchronized.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;
import welderex.hub.RecyclerViewBindings;

public class LayoutHomeChineseHanziBindingImpl extends LayoutHomeChineseHanziBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings puts them at slots 5 and 6 of
     * the view array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Value 2 marks showDetail, 4 marks title and 8 asks for a full rebind; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.word_ll, 5);
        sViewsWithIds.put(R.id.iv_module_image, 6);
    }

    public LayoutHomeChineseHanziBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: tagged views at slots 0 to 4 and the two id-only views at
        // 5 and 6, matching the casts in the private constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutHomeChineseHanziBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (LinearLayout) objArr[0], (RecyclerView) objArr[3], (TextView) objArr[1], (LinearLayout) objArr[5]);
        this.mDirtyFlags = -1;
        // The tags used to locate the bound views are cleared now that the references are held.
        this.llRecommendRoot.setTag(null);
        this.llWordDetails.setTag(null);
        this.mboundView2 = (FrameLayout) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.tvHanziTitle.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 8, so the first pass runs every branch, including
        // the RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        boolean safeUnbox;
        // Reading and clearing under the lock means a setter running during the pass sets its bit
        // afresh and schedules another rebind, so its change is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mShowDetail;
        String str = this.mTitle;
        // Mask 10 means showDetail changed or a full rebind is pending. Example: after
        // setShowDetail(null) alone the flags are 2, so this is nonzero; null unboxes to false,
        // which hides the frame and shows the text view.
        long j2 = j & 10;
        if (j2 != 0) {
            z = ViewDataBinding.safeUnbox(bool);
            safeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(!z));
        } else {
            z = false;
            safeUnbox = false;
        }
        // Mask 12 means title changed or a full rebind is pending; after only setTitle the flags
        // are 4, so only the title text is updated.
        long j3 = 12 & j;
        // Only a full rebind prepares the list, so later value changes don't repeat the setup.
        if ((j & 8) != 0) {
            RecyclerViewBindings.setup(this.llWordDetails);
        }
        if (j2 != 0) {
            // Within this branch the frame and the text view always get opposite visibility.
            FrameLayout frameLayout = this.mboundView2;
            ViewStateHelper.setVisible(frameLayout, z);
            ViewStateHelper.setVisible(this.mboundView4, safeUnbox);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.tvHanziTitle, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the value 8 already selects every branch, so earlier bits
            // add nothing.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (36 == variableId) {
            setName((String) variable);
        } else if (51 == variableId) {
            setShowDetail((Boolean) variable);
        } else if (63 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
    }

    @Override
    public void setShowDetail(@Nullable Boolean showDetail) {
        this.mShowDetail = showDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Listeners are told of the change here; the views themselves change in executeBindings,
        // not in this call.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observable local fields (count 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
