/*
 * Binds the layout_qshz_word_item row. mapBindings gathers the root LinearLayout, an
 * AudioImageView, a LinearLayout and two TextViews into an array, and the private constructor
 * hands slots 1 to 4 to the base class. Two string variables, pinyin and text key, can be set
 * directly or through setVariable with ids 40 and 62. Each setter stores its value, sets its own
 * dirty bit, notifies listeners and requests a rebind. invalidateAll uses a third bit, and
 * executeBindings resets all bits.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public class LayoutQshzWordItemBindingImpl extends LayoutQshzWordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's view order. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_daily_sound, 1);
        sViewsWithIds.put(R.id.ll_pinyin_sound, 2);
        sViewsWithIds.put(R.id.tv_pinyin_text, 3);
        sViewsWithIds.put(R.id.tv_word_key, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQshzWordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQshzWordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AudioImageView, so the iv_daily_sound view must be of that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.telleto.android.digitize.widgets.AudioImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. For example, flags of 0x3 from both setters become 0x4,
                // so the variable bits are dropped but a pass stays pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if any of the three bits is set, or if the initial all-ones value is
            // still there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 selects pinyin and id 62 selects text key. Each cast throws ClassCastException
        // unless the value is a String or null. For example, setVariable(62, "a") calls setTextKey
        // and returns true, while any other id stores nothing and returns false.
        if (40 == variableId) {
            setPinyin((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setTextKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinyin(@Nullable java.lang.String Pinyin) {
        this.mPinyin = Pinyin;
        synchronized(this) {
            // Bit 0x1 marks pinyin. The OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same id 40 that setVariable accepts for pinyin.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTextKey(@Nullable java.lang.String TextKey) {
        this.mTextKey = TextKey;
        synchronized(this) {
            // Bit 0x2 belongs to the text key. After setPinyin and then setTextKey, the flags read
            // 0x3 and hasPendingBindings returns true.
            mDirtyFlags |= 0x2L;
        }
        // The notification uses id 62, matching the id setVariable routes to setTextKey.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every dirty bit to 0 while holding the same lock as the setters.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
