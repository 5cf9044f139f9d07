/*
 * Shows a BianxiWordInfo's pinyin, word and definition in three text views, and hides the pinyin
 * view when there is no pinyin. setInfo stores the value, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 4. executeBindings reads and clears the bits under the lock. It applies a
 * fixed font to the three views only on a full rebind, and writes text and visibility whenever the
 * info changed or a full rebind is pending. The title setter only stores its value.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.ViewStateHelper;
import welderex.hub.FontLoader;

public class LayoutHomeDummyTextBindingImpl extends LayoutHomeDummyTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Value 1 marks info, 4 marks a full rebind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_go_detail, 4);
    }

    public LayoutHomeDummyTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root at 0, the three tagged text views at 1 to 3, and the
        // go-detail view at 4.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutHomeDummyTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        this.llRecommendRoot.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 4 so the first pass sets the fonts as well as the text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BianxiWordInfo bianxiWordInfo = this.mInfo;
        // Mask 5 means info changed or a full rebind is pending.
        long j2 = j & 5;
        if (j2 != 0) {
            // A null info leaves all three strings null.
            if (bianxiWordInfo != null) {
                str2 = bianxiWordInfo.getWord();
                str3 = bianxiWordInfo.getDef();
                str = bianxiWordInfo.getPinyin();
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            // Visibility follows the pinyin alone. If getPinyin returns null, the pinyin view is
            // hidden while the word and definition still show. An empty but non-null pinyin keeps
            // the view visible.
            if (str != null) {
                z = true;
            } else {
                z = false;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            z = false;
        }
        // Fonts are applied only on a full rebind; a later setInfo leaves them unchanged and only
        // updates text.
        if ((j & 4) != 0) {
            TextView textView = this.mboundView1;
            FontLoader.setFont(textView, "font_21136/hei.ttf");
            TextView textView2 = this.mboundView2;
            FontLoader.setFont(textView2, "font_21136/hei.ttf");
            TextView textView3 = this.mboundView3;
            FontLoader.setFont(textView3, "font_21136/hei.ttf");
        }
        if (j2 != 0) {
            // Slot 1 gets the pinyin, slot 2 the word and slot 3 the definition.
            FontLoader.setText(this.mboundView1, str);
            ViewStateHelper.setVisible(this.mboundView1, z);
            FontLoader.setText(this.mboundView2, str2);
            FontLoader.setText(this.mboundView3, str3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Id 22 matches setInfo's notifyPropertyChanged and id 63 goes to setTitle; any other id
        // returns false.
        if (22 == variableId) {
            setInfo((BianxiWordInfo) variable);
            return true;
        } else if (63 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
            return true;
        }
    }

    @Override
    public void setInfo(@Nullable BianxiWordInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stores the title only: no dirty bit is set, no listener is notified and no rebind is
        // requested.
        this.mTitle = title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so a field change never marks anything dirty.
        return false;
    }
}
