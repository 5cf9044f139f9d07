/*
 * Observer tied to a WordPagesActivity that updates its word-page menu binding, with mode choosing
 * the target. Mode 0 recolours the inner search icon from an Integer, and any other mode shows or
 * hides the origin-book search icon from a Boolean. Both read activity.wordMenuViewBinding, so no
 * value may arrive before the activity assigns it.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.LayoutWordPageMenuBinding;
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.utils.ViewHelper;


public final class WordPagesObserver implements Observer {

    public final int mode;
    public final WordPagesActivity activity;

    public WordPagesObserver(WordPagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                Integer position = (Integer) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LayoutWordPageMenuBinding binding = activity.wordMenuViewBinding;
                // An unassigned binding throws UninitializedPropertyAccessException naming the
                // field.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordMenuViewBinding");
                    throw null;
                }

                // A value of 1 tints the icon main_red. Null or any other value uses the theme
                // colour: grey when getWordThemeZici() is 0, green otherwise.
                int colorRes = position == null || position != 1 ? (activity.getWordThemeZici() == 0 ? R.color.english_font_color_title_theme_grey_icon_enable : R.color.english_font_color_title_theme_green_icon_enable) : R.color.main_red;
                ViewHelper.setImageTint(binding.ivInnerSearch, ContextCompat.getColor(activity, colorRes));
                break;
            }
            default: {
                Boolean aBoolean = (Boolean) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LayoutWordPageMenuBinding binding = activity.wordMenuViewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wordMenuViewBinding");
                    throw null;
                }

                ImageView ivOriginBookSearch = binding.ivOriginBookSearch;
                Intrinsics.checkNotNullExpressionValue(ivOriginBookSearch, "ivOriginBookSearch");
                // A null Boolean throws NullPointerException here instead of counting as false.
                Intrinsics.checkNotNull(aBoolean);
                VisibilityUtils.setVisible(ivOriginBookSearch, aBoolean);
            }
        }

    }

}
