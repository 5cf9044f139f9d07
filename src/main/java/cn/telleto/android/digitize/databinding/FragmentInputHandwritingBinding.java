/*
 * Exposes the views of the fragment_input_handwriting layout: a handwriting board, a backspace
 * image, a suggestion list, and a radio group with two language buttons. A binding comes either
 * from a view already inflated from that layout or from inflating it. The short bind and inflate
 * overloads supply DataBindingUtil's default component. They forward to the deprecated overloads
 * that name R.layout.fragment_input_handwriting.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.ocr.widget.AppHandWritingBoardView;

public abstract class FragmentInputHandwritingBinding extends ViewDataBinding {
    /**
     * Write Board
     */
    @NonNull
    public final AppHandWritingBoardView handCanvas;

    @NonNull
    public final ImageView ivBackspace;

    @NonNull
    public final RadioButton rbChinese;

    @NonNull
    public final RadioButton rbEng;

    /**
     * Suggested list
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RadioGroup rgLanguage;

    /**
     * The subclass passes views in an order that differs from their slots in the mapped array;
     * rbChinese comes third here but sits in slot 5. The argument position, not the slot number,
     * decides which field a view lands in.
     */
    public FragmentInputHandwritingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppHandWritingBoardView handCanvas, ImageView ivBackspace, RadioButton rbChinese, RadioButton rbEng, RecyclerView recycleView, RadioGroup rgLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handCanvas = handCanvas;
        this.ivBackspace = ivBackspace;
        this.rbChinese = rbChinese;
        this.rbEng = rbEng;
        this.recycleView = recycleView;
        this.rgLanguage = rgLanguage;
    }

    public static FragmentInputHandwritingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputHandwritingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's tag having been set from fragment_input_handwriting; a
        // view from another layout does not yield this type.
        return (FragmentInputHandwritingBinding) bind(component, view, R.layout.fragment_input_handwriting);
    }

    @NonNull
    public static FragmentInputHandwritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputHandwritingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInputHandwritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_input_handwriting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInputHandwritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component is passed through to inflateInternal as given and may be null.
        return inflateInternal(inflater, R.layout.fragment_input_handwriting, null, false, component);
    }
}
