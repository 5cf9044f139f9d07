package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import cn.telleto.android.digitize.databinding.ActivityWordSearchBinding;
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding;
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment;
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment;
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity;
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment;
import cn.telleto.android.digitize.module.dict.ui.WordsIndexListFragment;
import cn.telleto.android.digitize.module.init.ui.UserInfoCollectActivity;
import cn.telleto.android.digitize.module.init.vm.UserInfoCollectViewModel;
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

import com.welderex.framework.constant.AppInputType;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;


/**
 * One handler serves many callback interfaces. Each method casts target to the type it needs, so
 * calling a method on an instance built around another type throws ClassCastException.
 */
public final class CallbackHandler2 implements ItemViewCallback, QuickIndexBar.OnLetterUpdateListener, InputFragmentProvider, ResumeCallback {
    public final Object target;
    public CallbackHandler2(Object target) {
        this.target =target;

    }




    @Override
    public VoiceInputFragment getVoiceInputFragment() {
        WordSearchActivity self = (WordSearchActivity) target;
        // The fragment is created once and cached on the activity, so later calls return the same
        // instance and callback.
        if (self.voiceInputFragment == null) {
            VoiceInputFragment voiceInputFragment = new VoiceInputFragment();
            Bundle args = new Bundle();
            voiceInputFragment.setArguments(args);

            voiceInputFragment.inputCallback = new EvaluatorControl(self, 26);
            self.voiceInputFragment = voiceInputFragment;
        }
        return self.voiceInputFragment;
    }

    @Override
    public boolean isInputEnabled() {
        CharSequence text = ((ActivityWordSearchBinding) ((WordSearchActivity) target).getViewBinding()).searchView.getText();
        // Input counts as enabled only while the search box text is null or empty.
        return text == null || text.length() == 0;
    }


    @Override
    public AppInputType getInputType() {
        // searchType 0 to 5 maps to an input type. Any other value yields null.
        switch (((WordSearchActivity)target).searchType) {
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
        // The same create-once caching as the voice input fragment.
        if (self.handWritingFragment == null) {
            HandWritingFragment handWritingFragment = new HandWritingFragment();
            Bundle args = new Bundle();
            handWritingFragment.setArguments(args);

            handWritingFragment.recognizer = new ListenerAdapter(self, 3);
            self.handWritingFragment = handWritingFragment;
        }
        return self.handWritingFragment;
    }

    public void hideScrollerTip() {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        FragmentDictIndexBinding b = (FragmentDictIndexBinding) self.getBinding();

        b.tvIndexScrollerTip.setVisibility(View.GONE);
        // Every item is notified with the payload 776 instead of a full data-set change.
        self.getAdapter().notifyItemRangeChanged(0, self.getAdapter().getItemCount(), 776);
    }

    /** The index bar's letter was touched: shows it as the tip and scrolls to its section. */
    @Override
    public void onLetterUpdate(String letter, String pinyinKey, int position, boolean first) {
        WordsIndexListFragment self = (WordsIndexListFragment) target;
        String indexTip = letter;
        // With no letter, no tip is shown and nothing scrolls.
        if (indexTip == null) return;

        FragmentDictIndexBinding b = (FragmentDictIndexBinding) self.getBinding();
        b.tvIndexScrollerTip.setVisibility(View.VISIBLE);
        b.tvIndexScrollerTip.setText(indexTip);

        // The slash entry jumps to the last header, any other entry to the header with the same name
        if (kotlin.text.StringsKt.equals(self.getString(R.string.code_slash), indexTip, true)) {
            // Walks backward from the end. An empty list finds no header and leaves the position
            // as it was.
            for (int i = self.getAdapter().getData().size() + -1; -1 < i; i--) {
                Object data = self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    // Offset 0 puts the header at the top of the list, and lastClickTitle records
                    // it.
                    self.getLayoutManager().scrollToPositionWithOffset(i, 0);
                    self.getAdapter().lastClickTitle = (String) ((WordIndexHeaderInfo) data).getName();
                    return;
                }
            }
        } else {
            int size = self.getAdapter().getData().size();
            // The first matching header wins. With no match the tip stays visible but the list
            // does not scroll.
            for (int i = 0; size > i; i++) {
                Object data = (Object) self.getAdapter().getItem(i);
                if (data != null && data instanceof WordIndexHeaderInfo) {
                    String headerName = (String) ((WordIndexHeaderInfo) data).getName();
                    if (kotlin.text.StringsKt.equals(headerName, indexTip, true)) {
                        self.getLayoutManager().scrollToPositionWithOffset(i, 0);
                        self.getAdapter().lastClickTitle = (String) ((WordIndexHeaderInfo) data).getName();
                        return;
                    }
                }
            }
        }

    }



    @Override
    public void onItemView(int id, View p1) {
        UserInfoCollectActivity self = (UserInfoCollectActivity) target;
        kotlin.Lazy gradeAdapter = self.gradeAdapter;
        Intrinsics.checkNotNullParameter(p1, "view");
        // Negative ids are ignored.
        if (id >= 0) {
            UserInfoChipAdapter adapter = (UserInfoChipAdapter) gradeAdapter.getValue();
            adapter.selectedPosition=id;
            adapter.notifyDataSetChanged();
            int position = id;
            // get throws IndexOutOfBoundsException if id is past the end of options.
            List it = ((UserInfoChipAdapter) gradeAdapter.getValue()).items;
            if (it != null) {
                String grade = (String) it.get(position);
                if (grade != null) {
                    UserInfoCollectViewModel userInfoCollectViewModel = self.getViewModel();
                    userInfoCollectViewModel.getRoleInfo().setGrade(grade);
                    // postValue may be called from any thread, and observers receive the value on
                    // the main thread.
                    userInfoCollectViewModel.saveSuccess.postValue(true);
                }
            }
        }
    }

    @Override
    public void onResumed(boolean needReset) {
        WordSearchPadFragment self = (WordSearchPadFragment) target;

        // needReset is not consulted, so the pad is always reset.
        self.getInputPanelFragment().reset();
    }

}
