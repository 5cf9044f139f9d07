/*
 * Holds typed references to the views of the layout_home_chinese_hanzi layout and the three
 * bindable values: name, showDetail and title. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout resource, and casts the result to this
 * type. When the caller passes no component, DataBindingUtil's default component is used. Getters
 * read the protected fields directly. The setters are abstract, so the concrete binding can record
 * which value changed and schedule a rebind.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Abstract: a concrete subclass supplies the setters and the pass that writes values into the
 * views.
 */
public abstract class LayoutHomeChineseHanziBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivModuleImage;
    @NonNull
    public final LinearLayout llRecommendRoot;
    /**
     * Word list view; the concrete binding prepares it with RecyclerViewBindings.setup only on a
     * full rebind, not on each value change.
     */
    @NonNull
    public final RecyclerView llWordDetails;
    @NonNull
    public final TextView tvHanziTitle;
    @NonNull
    public final LinearLayout wordLl;
    @Bindable
    protected String mName;
    /**
     * Boxed so it can be null; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mShowDetail;
    @Bindable
    protected String mTitle;

    public LayoutHomeChineseHanziBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivModuleImage, LinearLayout llRecommendRoot, RecyclerView llWordDetails,
                                            TextView tvHanziTitle, LinearLayout wordLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivModuleImage = ivModuleImage;
        this.llRecommendRoot = llRecommendRoot;
        this.llWordDetails = llWordDetails;
        this.tvHanziTitle = tvHanziTitle;
        this.wordLl = wordLl;
    }

    public static LayoutHomeChineseHanziBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeChineseHanziBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout's resource id, so the result is cast to this
        // type.
        return (LayoutHomeChineseHanziBinding) bind(component, view, R.layout.layout_home_chinese_hanzi);
    }

    @NonNull
    public static LayoutHomeChineseHanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChineseHanziBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChineseHanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeChineseHanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHomeChineseHanziBinding) inflateInternal(inflater, R.layout.layout_home_chinese_hanzi, root, attachToRoot, component);
    }

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Implemented by the concrete binding; the stored value can be read back through getName.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public Boolean getShowDetail() {
        return mShowDetail;
    }

    public abstract void setShowDetail(@Nullable Boolean showDetail);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);
}
