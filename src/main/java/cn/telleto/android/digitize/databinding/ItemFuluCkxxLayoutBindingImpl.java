/*
 * Binds one FuluCkxxInfo to the item row. setInfo stores the object, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x4 instead. executeBindings reads the word, symbol,
 * chn and variant from the stored info, applies fonts only when bit 0x4 is set, and on either bit
 * writes three texts and sets three visibilities. setAuth only stores its value: it sets no bit,
 * and no binding step reads mAuth. Every flag change happens under the object's lock so that the
 * binding pass reads and clears them together.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.FuluCkxxInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

import java.util.List;

public class ItemFuluCkxxLayoutBindingImpl extends ItemFuluCkxxLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the point image is found by id; slots 1 to 4 have no id entry, so mapBindings
        // locates the text views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_point, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFuluCkxxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFuluCkxxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is ivPoint, tvDefine, tvKey, tvSymbol, tvVariant, so slots 5, 3, 1, 2,
        // 4 are passed in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four text view tags served only to locate them during mapping and are cleared here;
        // setRootTag then links the root to this binding.
        this.tvDefine.setTag(null);
        this.tvKey.setTag(null);
        this.tvSymbol.setTag(null);
        this.tvVariant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but executeBindings tests the text branch with mask 0x5, so a
                // full pass still refreshes the texts and visibilities as well as the fonts.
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
        // Id 22 goes to setInfo and id 4 to setAuth; any other id returns false so the caller
        // knows it was not handled, and a wrong value type throws a ClassCastException.
        if (22 == variableId) {
            setInfo((FuluCkxxInfo) variable);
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
    public void setInfo(@Nullable FuluCkxxInfo Info) {
        // Setting bit 0x1 without touching 0x4 makes the next pass rewrite texts and visibilities
        // but leave the fonts as they are.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 22 matches the id that setVariable routes to setInfo, so listeners for that
        // property hear about the change.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAuth(@Nullable Boolean Auth) {
        // Only the field changes: with no dirty bit and no requestRebind, a call here never causes
        // a pass and leaves the views as they are.
        this.mAuth = Auth;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock lets a setInfo that races with
        // this pass be seen by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one info object even if
        // setInfo runs while the pass is in progress.
        FuluCkxxInfo info = mInfo;
        String infoWord = null;
        String infoSymbol = null;
        List<FuluCkxxInfo.VariantInfo> infoVariant = null;
        String infoChn = null;
        int tvSymbolVisibility = 0;
        int tvVariantVisibility = 0;
        int tvDefineVisibility = 0;

        // Mask 0x5 covers setInfo's bit and invalidateAll's bit. For example, info with chn "a",
        // symbol null and a non-null variant list gives tvDefine VISIBLE, tvSymbol GONE and
        // tvVariant VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    infoWord = info.getWord();
                    infoVariant = info.getVariant();
                    infoChn = info.getChn();
                    infoSymbol = info.getSymbol();
                }

                // With a null info all three values stay null, so all three of these flags are
                // false and the views below are hidden.
                boolean infoVariantIsNotNull = infoVariant != null;
                boolean infoChnIsNotNull = infoChn != null;
                boolean infoSymbolIsNotNull = infoSymbol != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(infoVariantIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoChnIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoSymbolIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // each view is shown only when its field is present
                tvVariantVisibility = infoVariantIsNotNull ? View.VISIBLE : View.GONE;
                tvDefineVisibility = infoChnIsNotNull ? View.VISIBLE : View.GONE;
                tvSymbolVisibility = infoSymbolIsNotNull ? View.VISIBLE : View.GONE;
        }
        // Bit 0x4 is set only by invalidateAll (including the call in the constructor), so the
        // fonts are set once per full invalidation, never by setInfo alone.
        if ((dirtyFlags & 0x4L) != 0) {
                FontLoader.setFont(this.tvDefine, "font_21136/hei.ttf");
                FontLoader.setFont(this.tvKey, "font_21136/hei.ttf");
                FontLoader.setFont(this.tvSymbol, "font_21136/hei.ttf");
                FontLoader.setFont(this.tvVariant, "font_21136/hei.ttf");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null chn or symbol is passed to FontLoader.setText as it is, while the
                // matching view is set to GONE just after.
                FontLoader.setText(this.tvDefine, infoChn);
            this.tvDefine.setVisibility(tvDefineVisibility);
                // tvKey has no visibility rule, so it stays shown even when the word is null.
                FontLoader.setText(this.tvKey, infoWord);
                FontLoader.setText(this.tvSymbol, infoSymbol);
            this.tvSymbol.setVisibility(tvSymbolVisibility);
            // Only the visibility of tvVariant is set; none of these steps writes its text.
            this.tvVariant.setVisibility(tvVariantVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): auth
        flag 2 (0x4L): null
        flag 3 (0x8L): info.chn != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): info.chn != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): info.symbol != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): info.symbol != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): info.variant != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): info.variant != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
