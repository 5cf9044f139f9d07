/*
 * Describes, as an abstract base, the views and two bindable variables of the
 * fragment_dictation_word_detail layout, and creates instances from an inflater or from a view
 * that is already inflated. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout's resource id, and the data binding runtime
 * supplies the concrete subclass that fills the view fields. Callers then pass a PageViewModel and
 * a SingleChinesePinyinAdapter through the abstract setters, and the subclass turns each call into
 * a rebind of the affected views.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.dictation.adapter.SingleChinesePinyinAdapter;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

import welderex.hub.PageViewModel;

public abstract class FragmentDictationWordDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDictationDetailMainContent;
    @NonNull
    public final AudioImageView ivDictationDetailSound;
    @NonNull
    public final RecyclerView rvDictationDetailWordsPinyin;
    @NonNull
    public final LayoutBindingToolbarBdBinding toolBar;
    @NonNull
    public final TextView tvDictationDetailLookup;
    @NonNull
    public final TextView tvDictationDetailVoiceby;
    @NonNull
    public final View view;
    @NonNull
    public final FrameLayout webviewContent;
    /**
     * Adapter stored by setAdapter and returned by getAdapter; the subclass attaches it to the
     * pinyin RecyclerView when it rebinds.
     */
    @Bindable
    protected SingleChinesePinyinAdapter mAdapter;
    /**
     * Model that supplies the toolbar configuration and auto-play state to the subclass; with
     * null, the subclass binds a null config and shows the toolbar and lookup text.
     */
    @Bindable
    protected PageViewModel mVm;

    /**
     * Stores views that the subclass has already found in the inflated hierarchy; _localFieldCount
     * is the number of observable sources it may register, which is three in the shown subclass.
     */
    public FragmentDictationWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDictationDetailMainContent, AudioImageView ivDictationDetailSound,
            RecyclerView rvDictationDetailWordsPinyin, LayoutBindingToolbarBdBinding toolBar,
            TextView tvDictationDetailLookup, TextView tvDictationDetailVoiceby, View view,
            FrameLayout webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDictationDetailMainContent = clDictationDetailMainContent;
        this.ivDictationDetailSound = ivDictationDetailSound;
        this.rvDictationDetailWordsPinyin = rvDictationDetailWordsPinyin;
        this.toolBar = toolBar;
        this.tvDictationDetailLookup = tvDictationDetailLookup;
        this.tvDictationDetailVoiceby = tvDictationDetailVoiceby;
        this.view = view;
        this.webviewContent = webviewContent;
    }

    /**
     * Binds an existing view with the default DataBindingComponent from DataBindingUtil, which is
     * null unless one was set.
     */
    public static FragmentDictationWordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictationWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for this layout id, so the view is expected to be the root of
        // fragment_dictation_word_detail.
        return (FragmentDictationWordDetailBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_dictation_word_detail);
    }

    @NonNull
    public static FragmentDictationWordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the new root is added to
        // root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDictationWordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDictationWordDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dictation_word_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDictationWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, because the overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDictationWordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDictationWordDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dictation_word_detail, null, false, component);
    }

    @Nullable
    public SingleChinesePinyinAdapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Implemented by the subclass, which stores the adapter, marks it dirty and schedules a rebind
     * that attaches it to the pinyin list.
     */
    public abstract void setAdapter(@Nullable SingleChinesePinyinAdapter singleChinesePinyinAdapter);

    @Nullable
    public PageViewModel getVm() {
        return this.mVm;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind
     * that re-registers the toolbar config and auto-play observers.
     */
    public abstract void setVm(@Nullable PageViewModel pageViewModel);
}
