/*
 * Gives typed access to the one text view of the keyword learning content item layout. The binding
 * is obtained either by inflating the layout resource or by binding a view tree that already
 * exists. Overloads without a component add the default from DataBindingUtil and forward to the
 * deprecated ones, which call the base ViewDataBinding helpers with this layout's id and cast the
 * result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CourseKeywordLearningContentItemBinding extends ViewDataBinding {

    /**
     * Subclasses pass in the text view they located in the inflated tree, so keywordContent is
     * fixed for the life of the binding.
     */
    public CourseKeywordLearningContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView keywordContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.keywordContent = keywordContent;
    }
        @NonNull
        public final TextView keywordContent;

    /**
     * Passes no parent and no attachment, so the new layout is not added anywhere and its root
     * layout parameters are not resolved against a container.
     */
    @NonNull
    public static CourseKeywordLearningContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseKeywordLearningContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseKeywordLearningContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningContentItemBinding)inflateInternal(inflater, R.layout.course_keyword_learning_content_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseKeywordLearningContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningContentItemBinding)inflateInternal(inflater, R.layout.course_keyword_learning_content_item, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of this same layout, because the resource id handed down is fixed.
     */
    public static CourseKeywordLearningContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseKeywordLearningContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningContentItemBinding)bind(bindingComponent, view, R.layout.course_keyword_learning_content_item);
    }
}
