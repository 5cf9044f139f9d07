/*
 * Routes callbacks from the word-search screens to whichever object it wraps: panel lookup, input
 * mode, search-box editing and voice results go to a WordSearchActivity, index-bar letter handling
 * to a WordsIndexListFragment, and resume handling to a WordSearchPadFragment. Each method casts
 * target to the type it needs, so a handler supports only the methods matching the object it was
 * built with. The voice and handwriting panels are created once and then cached on the activity.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding;
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment;
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment;
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment;
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

import com.welderex.framework.constant.AppInputType;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;


public final class WordSearchCallbackHandler implements VoiceInputCallback, QuickIndexBar.OnLetterUpdateListener, InputFragmentProvider, ResumeCallback {
    /**
     * Not type-checked at construction; calling a method meant for another screen type throws
     * ClassCastException.
     */
    public final Object target;
    public WordSearchCallbackHandler(Object target) {
        this.target =target;

    }




    @Override
    public VoiceInputFragment getVoiceInputFragment() {
        WordSearchActivity self = (WordSearchActivity) target;
        // Created only on the first request; later calls return the instance stored on the
        // activity, so the callback is attached once.
        if (self.getVoiceInputFragment() == null) {
            VoiceInputFragment voiceInputFragment = new VoiceInputFragment();
            Bundle args = new Bundle();
            voiceInputFragment.setArguments(args);

            // This handler (built by the activity) takes the voice panel's results.
            voiceInputFragment.setInputCallback(this);
            self.setVoiceInputFragment(voiceInputFragment);
        }
        return self.getVoiceInputFragment();
    }

    @Override
    public boolean isInputEnabled() {
        CharSequence text = ((WordSearchActivity) target).getBinding().searchView.getText();
        // Enabled only while the search box is null or has zero length; typing any character
        // disables it.
        return text == null || text.length() == 0;
    }


    @Override
    public AppInputType getInputType() {
        // Search types 0 to 5 map in order to TYPE_KEYBOARD through TYPE_USE_HELP; any other
        // value, such as 6, returns null.
        switch (((WordSearchActivity)target).getSearchType()) {
            case 0:
                return AppInputType.TYPE_KEYBOARD;
            case 1:
                return AppInputType.TYPE_ASR;
            case 2:
                return AppInputType.TYPE_HWR;
            case 3:
                return AppInputType.TYPE_OCR;
            case 4:
                return AppInputType.TYPE_FUZZY_QUERY;
            case 5:
                return AppInputType.TYPE_USE_HELP;
            default:
                return null;
        }
    }

    @Override
    public HandWritingFragment getHandWritingFragment() {
        WordSearchActivity self = (WordSearchActivity) target;
        // Same lazy pattern as the voice panel, with a ListenerAdapter over the activity as the
        // recognizer.
        if (self.getHandWritingFragment() == null) {
            HandWritingFragment handWritingFragment = new HandWritingFragment();
            Bundle args = new Bundle();
            handWritingFragment.setArguments(args);

            handWritingFragment.setRecognizer(new ListenerAdapter(self, 3));
            self.setHandWritingFragment(handWritingFragment);
        }
        return self.getHandWritingFragment();
    }

    public void hideScrollerTip() {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        FragmentDictIndexBinding b = self.getBinding();

        b.tvIndexScrollerTip.setVisibility(View.GONE);
        // After hiding the tip, rebinds every item from position 0 with payload 776, so items can
        // refresh without a full rebind.
        self.getAdapter().notifyItemRangeChanged(0, self.getAdapter().getItemCount(), 776);
    }

    /** The index bar's letter was touched: shows it as the tip and scrolls to its section. */
    @Override
    public void onLetterUpdate(String letter, String pinyinKey, int position, boolean first) {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        String indexTip = letter;
        // With no letter, no tip is shown and nothing scrolls.
        if (indexTip == null) return;

        FragmentDictIndexBinding b = self.getBinding();
        b.tvIndexScrollerTip.setVisibility(View.VISIBLE);
        b.tvIndexScrollerTip.setText(indexTip);

        // The slash entry jumps to the last header, any other entry to the header with the same name
        if (kotlin.text.StringsKt.equals(self.getString(R.string.code_slash), indexTip, true)) {
            // Scans from the last item back to 0, so the first header met is the last in the list;
            // with headers at 0 and 6 among ten items it stops at 6.
            for (int i = self.getAdapter().getData().size() + -1; -1 < i; i--) {
                Object data = self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    // Offset 0 puts the header at the top of the list, and selectedHeaderName records
                    // it.
                    self.getRvLayoutManager().scrollToPositionWithOffset(i, 0);
                    self.getAdapter().setSelectedHeaderName(((WordIndexHeaderInfo) data).getName());
                    return;
                }
            }
        } else {
            int size = self.getAdapter().getData().size();
            // Forward scan comparing names case-insensitively; the first match wins, and if none
            // matches the tip stays visible with no scroll.
            for (int i = 0; size > i; i++) {
                Object data = (Object) self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    String headerName = ((WordIndexHeaderInfo) data).getName();
                    if (kotlin.text.StringsKt.equals(headerName, indexTip, true)) {
                        self.getRvLayoutManager().scrollToPositionWithOffset(i, 0);
                        self.getAdapter().setSelectedHeaderName(((WordIndexHeaderInfo) data).getName());
                        return;
                    }
                }
            }
        }

    }



    @Override
    public void onResumed(boolean needReset) {
        WordSearchPadFragment self = (WordSearchPadFragment) target;

        // Resets the input panel whether or not needReset is true.
        self.getInputPanelFragment().resetInput();
    }


    /** WordSearchActivity's voice panel: the backspace removes the last character of the search box. */
    @Override
    public void onComplete() {
        WordSearchActivity self = (WordSearchActivity) target;
        Editable text = self.getBinding().searchView.getText();
        // Skips a null or empty box; otherwise deletes the range from length minus one to length,
        // turning "abc" into "ab".
        if (text != null && text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    /** WordSearchActivity's voice panel: a recognised phrase goes to the page's voice result handling. */
    @Override
    public void onResult(String str) {
        ((WordSearchActivity) target).getAsrResult(str);
    }
}
