package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface;

import com.welderex.framework.base.AppBaseViewBindingFragment;
import com.welderex.framework.constant.AppInputType;

/**
 * Tells the suggestion page which search type is active, as a string tag. Only the "app_..." tags
 * below or an empty string are ever returned.
 */
public final class SearchTypeResolver implements SuggestJsInterface.OnSearchTypeCallback {
    public final SearchSuggestionFragment suggestionFragment;

    public SearchTypeResolver(SearchSuggestionFragment suggestionFragment) {
        this.suggestionFragment = suggestionFragment;
    }

    @Override
    public final String onCurrentSearchType() {
        FragmentActivity host = suggestionFragment.getActivity();
        WordSearchActivity wordSearchActivity = (host instanceof WordSearchActivity) ? (WordSearchActivity) host : null;
        // Outside a WordSearchActivity there is no input panel or stored search type, so the tag
        // is empty.
        if (wordSearchActivity == null) return "";
        Integer currentMode = null;
        // The selected button of the input panel decides the current input mode.
        AppBaseViewBindingFragment inputPanel = wordSearchActivity.inputPanelFragment;
        AppInputType mode;
        if (inputPanel != null) {
            ViewBinding keyboardBinding = inputPanel.binding;
            Intrinsics.checkNotNull(keyboardBinding);
            // Buttons are checked in the order keyboard, handwriting, speech, and the first
            // selected one decides the mode.
            if (((InputPanelBinding) keyboardBinding).keyboardButton.isSelected()) {
                mode = AppInputType.TYPE_KEYBOARD;
            } else {
                ViewBinding handwritingBinding = inputPanel.binding;
                Intrinsics.checkNotNull(handwritingBinding);
                if (((InputPanelBinding) handwritingBinding).handwritingButton.isSelected()) {
                    mode = AppInputType.TYPE_HWR;
                } else {
                    ViewBinding speechBinding = inputPanel.binding;
                    Intrinsics.checkNotNull(speechBinding);
                    if (((InputPanelBinding) speechBinding).speechButton.isSelected()) {
                        mode = AppInputType.TYPE_ASR;
                    } else {
                        mode = null;
                    }
                }
            }
        } else {
            mode = null;
        }
        if (mode != null) {
            // Case numbers come from the switch-map table, not directly from the enum ordinals, so
            // reordering AppInputType does not change this mapping.
            switch (AppInputTypeMapping.$SwitchMap$com$welderex$framework$constant$AppInputType[mode.ordinal()]) {
                case 1: currentMode = 0; break;
                case 2: currentMode = 2; break;
                case 3: currentMode = 1; break;
                case 4: currentMode = 3; break;
                case 5: currentMode = 4; break;
                case 6: currentMode = 0; break;
            }
        }
        // If no button is selected, or the mode has no case, the activity's stored searchType is
        // used instead.
        if (currentMode == null) currentMode = wordSearchActivity.searchType;
        // Code 0 and any unknown code both give an empty tag.
        switch (currentMode) {
            case 0: return "";
            case 1: return "app_224";
            case 2: return "app_223";
            case 3: return "app_213";
            case 4: return "app_228";
            default: return "";
        }
    }
}
