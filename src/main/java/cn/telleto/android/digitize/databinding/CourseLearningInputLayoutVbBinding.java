/*
 * Typed holder for the input row of the course learning layout: a LinearLayout container, a search
 * Button and an input TextView. It can inflate the course_learning_input_layout_vb resource or
 * bind a tree built from it. Overloads without a component look up DataBindingUtil's default and
 * forward to the deprecated forms, which call the base ViewDataBinding helpers with that resource
 * id and cast to this class.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CourseLearningInputLayoutVbBinding extends ViewDataBinding {

    /**
     * Subclasses pass the three views after locating them; each is kept in a final field.
     */
    public CourseLearningInputLayoutVbBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout llCourseLearningInput, Button searchBtn, TextView tvInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.llCourseLearningInput = llCourseLearningInput;
            this.searchBtn = searchBtn;
            this.tvInput = tvInput;
    }
        @NonNull
        public final LinearLayout llCourseLearningInput;
        @NonNull
        public final Button searchBtn;
        @NonNull
        public final TextView tvInput;

    /**
     * Inflates with no parent; the caller must add the result to a container for it to appear.
     */
    @NonNull
    public static CourseLearningInputLayoutVbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null, in which case attachToRoot has no effect.
     */
    @NonNull
    public static CourseLearningInputLayoutVbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLearningInputLayoutVbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CourseLearningInputLayoutVbBinding)inflateInternal(inflater, R.layout.course_learning_input_layout_vb, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseLearningInputLayoutVbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseLearningInputLayoutVbBinding)inflateInternal(inflater, R.layout.course_learning_input_layout_vb, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root of a tree inflated from course_learning_input_layout_vb.
     */
    public static CourseLearningInputLayoutVbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLearningInputLayoutVbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseLearningInputLayoutVbBinding)bind(bindingComponent, view, R.layout.course_learning_input_layout_vb);
    }
}
