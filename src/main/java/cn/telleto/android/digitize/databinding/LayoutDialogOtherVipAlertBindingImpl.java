/*
 * Concrete binding for the other-VIP alert. It resolves six view slots, passes four to the parent
 * and keeps the root and a content text view itself, then invalidates so the first rebind runs.
 * Two dirty bits drive executeBindings: setContent sets 0x1 and invalidateAll sets 0x2. A content
 * change writes mContent into contentText through FontLoader.setFontText. Only a full invalidation
 * also reruns FontLoader.applyFont on tvUpgradeVersion.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;

public class LayoutDialogOtherVipAlertBindingImpl extends LayoutDialogOtherVipAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 (contentText and tvUpgradeVersion) are not listed, so mapBindings places
        // them by their binding tags; slot 0 is the root.
        sViewsWithIds.put(R.id.cv_content, 3);
        sViewsWithIds.put(R.id.btn_keep_version, 4);
        sViewsWithIds.put(R.id.fab_close, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    private long mDirtyFlags = -1L;

    public LayoutDialogOtherVipAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root, the two tagged text views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDialogOtherVipAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        // Clears the binding tags on the root and both bound text views once they are held in
        // fields.
        this.tvUpgradeVersion.setTag(null);



        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L is the full-rebind bit and passes both masks in executeBindings, so every bound
            // view is refreshed. Assigning drops a pending 0x1, which 0x2 already covers.
            mDirtyFlags = 2L;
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
        // 11 is the only variable id accepted; any other id returns false and changes nothing. A
        // non-String value for id 11 throws ClassCastException.
        if (11 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps any pending full-rebind bit: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told before the rebind is queued.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock. A setContent that lands after the flags were taken sets 0x1
        // again, so the newer value is applied on the next pass.
        java.lang.String content = mContent;
        // After a setContent alone, flags are 0x1: 0x1 & 0x3 is non-zero, so the text updates,
        // while 0x1 & 0x2 is zero, so the font is skipped. After invalidateAll, flags are 0x2 and
        // both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
            FontLoader.setFontText(this.contentText, content);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            FontLoader.applyFont(this.tvUpgradeVersion, true);
        }
    }
}
