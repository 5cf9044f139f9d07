/*
 * Gives typed access to six views of the layout_dialog_book_scan_guide layout and provides the
 * static factories that produce such a binding. Every factory passes this layout's resource id to
 * either the library bind call or inflateInternal. When none is given, the default binding
 * component is substituted. The concrete subclass gathers the views and passes them to the
 * constructor, which assigns the final fields once.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogBookScanGuideBinding extends ViewDataBinding {
    /**
     * In the concrete subclass, this FrameLayout is the layout's root view, taken from slot 0.
     */
    @NonNull
    public final FrameLayout cvWrongPopupCard;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPlayVideo;

    /**
     * This CardView is the child with id rootView, not the layout root; the layout root is
     * cvWrongPopupCard.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views in field order from the subclass, which has already found them by slot index.
     */
    public LayoutDialogBookScanGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cvWrongPopupCard, ImageView ivClose, ImageView ivCover, ImageView ivPlayVideo,
            CardView rootView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvWrongPopupCard = cvWrongPopupCard;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlayVideo = ivPlayVideo;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds an already inflated root of this layout with the default component.
     */
    public static LayoutDialogBookScanGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDialogBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogBookScanGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library mapping this layout id to a binding of this type.
        return (LayoutDialogBookScanGuideBinding)bind(component, view, R.layout.layout_dialog_book_scan_guide);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogBookScanGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_book_scan_guide, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogBookScanGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the root element's layout attributes have no
     * parent to take effect in. The caller adds the root view itself.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBookScanGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutDialogBookScanGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_book_scan_guide, null, false, component);
    }
}
