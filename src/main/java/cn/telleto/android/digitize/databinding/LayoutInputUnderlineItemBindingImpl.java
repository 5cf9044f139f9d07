/*
 * Binds one input cell. The word fills the text view, and the isLast and underLine inputs decide
 * the visibility of the text, the underline and the trailing frame. Taps on the text or the frame
 * are forwarded to the click handler's keyboard callback. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and updates only
 * the views whose inputs changed. Two extra bits record which branch of the isLast condition was
 * taken, and position and handler are read only at tap time.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.DictTestKeyboard;

import welderex.hub.ClickCallbackListener;
import welderex.hub.FontLoader;
import welderex.hub.InputItemClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import welderex.hub.ViewStateHelper;

public class LayoutInputUnderlineItemBindingImpl extends LayoutInputUnderlineItemBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the backspace image, which is found by id. Slots 0 to 3 are the root, text,
        // underline and frame, which are found by their binding tags.
        sViewsWithIds.put(R.id.iv_input_backspace, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback44;

    public LayoutInputUnderlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInputUnderlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInputText.setTag(null);
        this.tvInputUnderline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ClickCallbackListener(this, 2);
        mCallback44 = new ClickCallbackListener(this, 1);
        // The listeners are created before this call, because the 0x20 pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 makes every block of executeBindings run, since each mask includes it
                // except 0x80, which is derived during the same pass.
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
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at its cast.
        if (71 == variableId) {
            setWord((String) variable);
        }
        else if (68 == variableId) {
            setUnderLine((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (41 == variableId) {
            setPos((Integer) variable);
        }
        else if (9 == variableId) {
            setClick((InputItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWord(@Nullable String Word) {
        this.mWord = Word;
        synchronized(this) {
            // Each setter stores its value, marks its bit, notifies and then requests a rebind, so
            // the next pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setUnderLine(@Nullable Boolean UnderLine) {
        this.mUnderLine = UnderLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable InputItemClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String word = mWord;
        Boolean underLine = mUnderLine;
        Boolean isLast = mIsLast;
        // isLast
        boolean isLast1 = false;
        // !isLast
        boolean isLastJavaLangObjectNullIsLast2 = false;
        // !isLast, unboxed for the text visibility
        boolean isLastJavaLangObjectNullIsLast2Unbox = false;
        // underLine
        boolean underLine1 = false;

        // 0x26 covers underLine, isLast and the full-rebind bit. Any of these can change the
        // underline's visibility, so !isLast is recomputed.
        if ((dirtyFlags & 0x26L) != 0) {
                // read isLast
                isLast1 = ViewDataBinding.safeUnbox(isLast);
                // read !isLast
                isLastJavaLangObjectNullIsLast2 = !isLast1;
            // The branch is recorded as bit 0x80 (not last) or 0x40 (last), so underLine is read
            // below only when it can matter.
            if ((dirtyFlags & 0x26L) != 0) {
                if(isLastJavaLangObjectNullIsLast2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // This boxes and unboxes a value that is already a boolean, so the result always
                // equals isLastJavaLangObjectNullIsLast2.
                isLastJavaLangObjectNullIsLast2Unbox = ViewDataBinding.safeUnbox(Boolean.valueOf(isLastJavaLangObjectNullIsLast2));
            }
        }
        // On the last cell this read is skipped, and underLine1 stays false whatever was set.
        if ((dirtyFlags & 0x80L) != 0) {
                // read underLine
                underLine1 = ViewDataBinding.safeUnbox(underLine);
        }
        // !isLast ? underLine : false
        boolean isLastJavaLangObjectNullIsLastUnderLineBooleanUnbox = false;

        if ((dirtyFlags & 0x26L) != 0) {
            // Example: isLast null and underLine TRUE give isLast1 false, then bit 0x80 and
            // underLine1 true, so true is passed for the underline. isLast TRUE sets bit 0x40 and
            // passes false even when underLine is TRUE.
            isLastJavaLangObjectNullIsLastUnderLineBooleanUnbox = (isLastJavaLangObjectNullIsLast2) ? (underLine1) : (false);
        }
        // Only isLast or a full rebind reaches this block. The frame gets isLast1 and the text
        // gets its negation, so the two always receive opposite values.
        if ((dirtyFlags & 0x24L) != 0) {

            ViewStateHelper.setVisible(this.mboundView3, isLast1);
            ViewStateHelper.setVisible(this.tvInputText, isLastJavaLangObjectNullIsLast2Unbox);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback45);
            // The font and listeners depend on no variable, so they are applied only on full
            // rebinds: the first pass and any later invalidateAll.
            FontLoader.setFont(this.tvInputText, "font_21136/hei.ttf");
            this.tvInputText.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // This runs for word changes and full rebinds. A null word is passed to setText as is.
            TextViewBindingAdapter.setText(this.tvInputText, word);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Unlike the two visibility calls above, this one also runs when only underLine
            // changes.
            ViewStateHelper.setVisible(this.tvInputUnderline,isLastJavaLangObjectNullIsLastUnderLineBooleanUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if(sourceId == 1) {
            // item word click
            final Integer pos= mPos;
            final InputItemClickHandler click= mClick;
            final String word= mWord;
            // If either the handler or its keyboard's callback is null, the tap does nothing.
            if (click != null) {
                // the adapter's onInputChanged(text, index): the page clears the slot at index
                Function2<String, Integer, Unit> onKeyClick = click.keyboard.getOnInputChanged();
                if (onKeyClick != null) {
                    onKeyClick.invoke(word,pos);
                }
            }
        }
        else if(sourceId == 2) {
            // 最后一个键盘点击事件
            final InputItemClickHandler click1= mClick;
            if (click1 != null) {
                Function2<String, Integer, Unit> onKeyClick1 = click1.keyboard.getOnInputChanged();
                if (onKeyClick1 != null) {
                    int keyboardFlag = DictTestKeyboard.keyboardFlag;
                    // The frame tap reports the literal "-0-" with index -1, not the cell's own
                    // word and position.
                    onKeyClick1.invoke("-0-",-1);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): word
        flag 1 (0x2L): underLine
        flag 2 (0x4L): isLast
        flag 3 (0x8L): pos
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): isLast is true
        flag 7 (0x80L): isLast is false
    flag mapping end*/
}
