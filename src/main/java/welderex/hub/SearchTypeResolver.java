/*
 * Answers the suggestion web page's request for the current search type as a string code. It reads
 * the host WordSearchActivity and takes a mode from whichever input panel button is selected. That
 * mode maps to a number, and when no button is selected or the panel binding is absent, the
 * activity's stored search type is used instead. The number is then mapped to the returned code,
 * with "" for keyboard, unknown values or a host of another activity type.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import cn.telleto.android.digitize.module.dict.ui.SearchSuggestionFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.repo.web.js.SuggestJsInterface;

import com.welderex.framework.ui.fragment.AppInputPanelFragment;
import com.welderex.framework.constant.AppInputType;

public final class SearchTypeResolver implements SuggestJsInterface.OnSearchTypeCallback {
    public final SearchSuggestionFragment suggestionFragment;

    public SearchTypeResolver(SearchSuggestionFragment suggestionFragment) {
        this.suggestionFragment = suggestionFragment;
    }

    @Override
    public final String onCurrentSearchType() {
        FragmentActivity host = suggestionFragment.getActivity();
        WordSearchActivity wordSearchActivity = (host instanceof WordSearchActivity) ? (WordSearchActivity) host : null;
        if (wordSearchActivity == null) return "";
        Integer currentMode = null;
        // The selected button of the input panel decides the current input mode.
        AppInputPanelFragment inputPanel = wordSearchActivity.getInputPanelFragment();
        AppInputType mode;
        // The getViewBinding check runs before getBinding so that panel views are read only once
        // they exist. Buttons are tested in order keyboard, handwriting, voice, so keyboard wins
        // if more than one is selected.
        if (inputPanel != null && inputPanel.getViewBinding() != null) {
            InputPanelBinding panelBinding = inputPanel.getBinding();
            if (panelBinding.ivInputKeyboard.isSelected()) {
                mode = AppInputType.TYPE_KEYBOARD;
            } else if (panelBinding.ivInputHandWriting.isSelected()) {
                mode = AppInputType.TYPE_HWR;
            } else if (panelBinding.ivInputVoice.isSelected()) {
                mode = AppInputType.TYPE_ASR;
            } else {
                mode = null;
            }
        } else {
            mode = null;
        }
        if (mode != null) {
            // The search type codes of the search page: 0 keyboard, 1 voice, 2 handwriting,
            // 3 photo, 4 fuzzy query.
            switch (mode) {
                case TYPE_KEYBOARD: currentMode = 0; break;
                case TYPE_ASR: currentMode = 1; break;
                case TYPE_HWR: currentMode = 2; break;
                case TYPE_OCR: currentMode = 3; break;
                case TYPE_FUZZY_QUERY: currentMode = 4; break;
                case TYPE_USE_HELP: currentMode = 0; break;
            }
        }
        // The activity's own search type is the fallback when the panel gave no mode.
        if (currentMode == null) currentMode = wordSearchActivity.getSearchType();
        // Example: with the voice button selected, TYPE_ASR maps to 1 and the method returns
        // "app_224". With keyboard selected, it maps to 0 and returns "". Any number outside 1 to
        // 4 gives "".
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
