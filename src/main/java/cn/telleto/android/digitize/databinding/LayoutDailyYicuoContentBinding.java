/*
 * Declares view handles and three bindable values for a content layout with two option buttons, a
 * LinearLayout and a RecyclerView. The values are an answer, a BianxiWordInfo and a selection
 * index. The static inflate and bind overloads create the concrete binding for this layout, and
 * the ones without a component use DataBindingUtil's default component. Values live in protected
 * fields that the getters here return. The setters are abstract so the subclass can mark its own
 * dirty bits and rebind when a value changes.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.pojo.BianxiWordInfo;

public abstract class LayoutDailyYicuoContentBinding extends ViewDataBinding {

    /**
     * The subclass supplies the four views already cast, and they are stored in final fields that
     * callers read directly.
     */
    public LayoutDailyYicuoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOptionOne, TextView btnOptionTwo, LinearLayout llJinfanContent, RecyclerView rvYicuoSee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOptionOne = btnOptionOne;
        this.btnOptionTwo = btnOptionTwo;
        this.llJinfanContent = llJinfanContent;
        this.rvYicuoSee = rvYicuoSee;
    }

    @NonNull
    public final TextView btnOptionOne;

    @NonNull
    public final TextView btnOptionTwo;

    @NonNull
    public final LinearLayout llJinfanContent;

    @NonNull
    public final RecyclerView rvYicuoSee;

    @Bindable
    protected Integer mAnswer;

    /**
     * Supplies the word, title, pinfo, type and see values that the subclass shows in the layout.
     */
    @Bindable
    protected BianxiWordInfo mInfo;

    /**
     * The subclass reads this as an index. A value of 0 keeps the option buttons enabled, 1 lets
     * the extra content show, and null counts as 0.
     */
    @Bindable
    protected Integer mSelect;

    @NonNull
    public static LayoutDailyYicuoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDailyYicuoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutDailyYicuoContentBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_yicuo_content, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDailyYicuoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDailyYicuoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // added to one.
        return ViewDataBinding.<LayoutDailyYicuoContentBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_yicuo_content, null, false, component);
    }
    public static LayoutDailyYicuoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDailyYicuoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this content layout.
        return (LayoutDailyYicuoContentBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_yicuo_content);
    }

    /**
     * Each implementation decides whether a change sets a dirty bit and triggers a rebind. The
     * getter just returns the stored field.
     */
    public abstract void setAnswer(@Nullable Integer Answer);
    @Nullable
    public Integer getAnswer() {
        return mAnswer;
    }

    public abstract void setInfo(@Nullable BianxiWordInfo Info);
    @Nullable
    public BianxiWordInfo getInfo() {
        return mInfo;
    }

    public abstract void setSelect(@Nullable Integer Select);
    @Nullable
    public Integer getSelect() {
        return mSelect;
    }
}
