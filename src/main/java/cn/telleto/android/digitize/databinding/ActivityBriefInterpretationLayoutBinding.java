package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Holds references to three LinearLayout rows named chinese, english and chineseEnglish, each
 * paired with an ImageView, plus the binding of an included toolbar. The constructor sets the
 * fields once from views supplied by a concrete subclass. Each static bind or inflate overload
 * resolves to the library's bind or inflateInternal for activity_brief_interpretation_layout, with
 * the default binding component filled in when the caller gives none.
 */
public abstract class ActivityBriefInterpretationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chinese;

    @NonNull
    public final ImageView chineseCheck;

    @NonNull
    public final LinearLayout chineseEnglish;

    @NonNull
    public final ImageView chineseEnglishCheck;

    @NonNull
    public final LinearLayout english;

    @NonNull
    public final ImageView englishCheck;

    /**
     * Because this is a nested binding, its views are reached as includeToolbarLayout's own
     * fields, not as direct views of this layout.
     */
    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;

    /**
     * The parameter order here must match the casts in the subclass constructor. Swapping two
     * views of the same type would compile but bind the wrong row.
     */
    public ActivityBriefInterpretationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout chinese, ImageView chineseCheck,
            LinearLayout chineseEnglish, ImageView chineseEnglishCheck, LinearLayout english,
            ImageView englishCheck, LayoutToolbarBdBinding includeToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chinese = chinese;
        this.chineseCheck = chineseCheck;
        this.chineseEnglish = chineseEnglish;
        this.chineseEnglishCheck = chineseEnglishCheck;
        this.english = english;
        this.englishCheck = englishCheck;
        this.includeToolbarLayout = includeToolbarLayout;
    }

    /**
     * Used when the view tree was inflated elsewhere; no new inflation happens.
     */
    public static ActivityBriefInterpretationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBriefInterpretationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBriefInterpretationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ActivityBriefInterpretationLayoutBinding)bind(component, view, R.layout.activity_brief_interpretation_layout);
    }

    @Deprecated
    @NonNull
    public static ActivityBriefInterpretationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view.
        return (ActivityBriefInterpretationLayoutBinding)inflateInternal(inflater, R.layout.activity_brief_interpretation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBriefInterpretationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBriefInterpretationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the result has no layout parameters from a container until
        // the caller attaches it.
        return (ActivityBriefInterpretationLayoutBinding)inflateInternal(inflater, R.layout.activity_brief_interpretation_layout, null, false, component);
    }
}
