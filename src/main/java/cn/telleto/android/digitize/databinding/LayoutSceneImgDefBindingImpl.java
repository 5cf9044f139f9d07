/*
 * Renders the word of a SceneImageRectInfo.WordSubItem as HTML in a TextView held inside a
 * LinearLayout root, with `<pos>` segments shown as grey italic text. setData stores the item,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the flags under the lock. It then applies the font only for bit 0x2 and
 * rebuilds the text when either bit is set. The ImageView in binding slot 2 goes to the
 * superclass, while the root and text view are kept here.
 */
package cn.telleto.android.digitize.databinding;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.telleto.android.digitize.repo.tool.StringToolHolder;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;
import welderex.hub.ConcatUtils;
import welderex.hub.NullToEmpty;
import welderex.hub.IoHelpers;


public class LayoutSceneImgDefBindingImpl extends LayoutSceneImgDefBinding {

    /**
     * There are no included layouts, so mapBindings only resolves the views listed in
     * sViewsWithIds and the tagged root and text view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps this id to slot 2 of the bindings array; slots 0 and 1 are taken by the root layout
        // and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_serach, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutSceneImgDefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the bindings array, covering slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSceneImgDefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies both the font and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 mask and the text is rebuilt from the current mData anyway.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is accepted. The value is cast to WordSubItem, so an object of another type
        // throws ClassCastException, and any other id returns false without storing anything.
        if (13 == variableId) {
            setData((cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem Data) {
        // mData is written before the flag is raised, so the next executeBindings reads the new
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setData that arrives during
        // binding raises 0x1 again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem data = mData;
        java.lang.String dataString = null;
        java.lang.String html = null;

        // The 0x3 mask means either the data changed or the whole binding was invalidated. A null
        // data item leaves dataString null before the concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.word
                    dataString = data.getWord();
                }


                // wrap the word in bold tags
                dataString = ConcatUtils.append(ConcatUtils.concat("<b>", dataString), "</b>");
        }
        // The font is applied only on a full invalidate, not on each data change.
        if ((dirtyFlags & 0x2L) != 0) {

                FontLoader.applyFont(this.mboundView1, "font_21136/hei.ttf");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextView textView = this.mboundView1;
            if (dataString == null || dataString.length() == 0) {
                textView.setText(new SpannableString(""));
            }
            // turn <pos> markers into grey italic text
            String posOpened;
            if (dataString != null) {
                // For example, "a<pos>n.</pos>" becomes "a<i><font color='#A1A1A1'>n.
                // </i></font>", with two spaces inserted before the closing tags.
                posOpened = dataString.replace("<pos>", "<i><font color='#A1A1A1'>");
            } else {
                posOpened = null;
            }
            if (posOpened != null) {
                html = posOpened.replace("</pos>", "  </i></font>");
            }
            Spanned spanned;
            // From API 24 the HTML goes through IoHelpers.toSpanned; older versions use
            // Html.fromHtml(String). Both receive html through NullToEmpty.of, because html stays
            // null when dataString is null.
            if (Build.VERSION.SDK_INT >= 24) {
                kotlin.Lazy<String> holder = StringToolHolder.tag;
                spanned = IoHelpers.toSpanned(NullToEmpty.of(html));
            } else {
                kotlin.Lazy<String> holder = StringToolHolder.tag;
                spanned = Html.fromHtml(NullToEmpty.of(html));
            }
            textView.setText(spanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
