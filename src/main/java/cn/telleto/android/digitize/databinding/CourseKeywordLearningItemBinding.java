/*
 * Typed holder for the four views of the keyword learning list item layout: a divider, two image
 * views and the keyword text view. Instances come from inflating the layout resource or from
 * binding an already inflated root. The overloads without a component fetch DataBindingUtil's
 * default and forward to the deprecated forms, which run the base ViewDataBinding helpers with
 * this layout's id and cast the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CourseKeywordLearningItemBinding extends ViewDataBinding {

    /**
     * Parameters arrive in name order, not in layout order, so subclasses must match each view to
     * its own parameter.
     */
    public CourseKeywordLearningItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View itemDivider, ImageView ivDtypeIcon, ImageView ivPlayVideo, TextView tvCourseKeyword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.itemDivider = itemDivider;
            this.ivDtypeIcon = ivDtypeIcon;
            this.ivPlayVideo = ivPlayVideo;
            this.tvCourseKeyword = tvCourseKeyword;
    }
        /**
         * Marked non-null: the layout is expected to hold a view for each of these ids.
         */
        @NonNull
        public final View itemDivider;
        @NonNull
        public final ImageView ivDtypeIcon;
        @NonNull
        public final ImageView ivPlayVideo;
        @NonNull
        public final TextView tvCourseKeyword;

    @NonNull
    public static CourseKeywordLearningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; then nothing is attached and the root's layout parameters go unresolved.
     */
    @NonNull
    public static CourseKeywordLearningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseKeywordLearningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningItemBinding)inflateInternal(inflater, R.layout.course_keyword_learning_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseKeywordLearningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningItemBinding)inflateInternal(inflater, R.layout.course_keyword_learning_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Reuses a view whose tree was inflated from this layout; the fixed resource id tells the base
     * class which binding to build.
     */
    public static CourseKeywordLearningItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseKeywordLearningItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseKeywordLearningItemBinding)bind(bindingComponent, view, R.layout.course_keyword_learning_item);
    }
}
