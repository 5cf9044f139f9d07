/*
 * Gives typed access to the five views of the layout_dialog_add_study_column layout and provides
 * the static factories that create such a binding. Every factory ends in either the library bind
 * call or inflateInternal with this layout's resource id. When the caller passes no binding
 * component, the default one is supplied. The concrete subclass finds the views and passes them to
 * the constructor, which stores them once in the final fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogAddStudyColumnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final Button operateBtn;

    @NonNull
    public final TextView studyColumnDescribe;

    @NonNull
    public final ImageView studyColumnImage;

    @NonNull
    public final TextView studyColumnKey;

    /**
     * Called by the concrete subclass with views it has already located by slot index. The local
     * field count is passed through to the base class unchanged.
     */
    public LayoutDialogAddStudyColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeBtn, Button operateBtn, TextView studyColumnDescribe, ImageView studyColumnImage,
            TextView studyColumnKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.operateBtn = operateBtn;
        this.studyColumnDescribe = studyColumnDescribe;
        this.studyColumnImage = studyColumnImage;
        this.studyColumnKey = studyColumnKey;
    }

    /**
     * Wraps an existing view, which should be the root of this layout, using the default binding
     * component.
     */
    public static LayoutDialogAddStudyColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDialogAddStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both bind overloads end here. The cast relies on the library resolving this layout id to a
     * binding of this type.
     */
    @Deprecated
    public static LayoutDialogAddStudyColumnBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDialogAddStudyColumnBinding)bind(component, view,
                R.layout.layout_dialog_add_study_column);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogAddStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogAddStudyColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_add_study_column, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogAddStudyColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the root element's layout attributes have no
     * parent to apply to. The caller must add the root view to a container itself.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogAddStudyColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutDialogAddStudyColumnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_add_study_column, null, false, component);
    }
}
