/*
 * Runs one of several small UI actions, chosen by caseId, on the two objects it was built with.
 * run casts first and second to the types its case expects, so a mismatched pair fails with
 * ClassCastException only when run executes, not at construction. Cases 0 and 1 send recognized
 * characters to a handwriting board's listener. Case 2 collapses a container, 5 updates a loading
 * dialog's text, 6 sets a bottom sheet's peek height, and 18 and 19 act on dictation screens. As a
 * Runnable it can be posted to a view or handler and run later.
 */
package welderex.hub;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import cn.telleto.android.digitize.databinding.FragmentDictationResultBinding;
import cn.telleto.android.digitize.module.dictation.js.DictationJsInterface;
import cn.telleto.android.digitize.module.dictation.ui.DictationResultScoreFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welderex.framework.repo.network.pojo.AppHcrRequestData;
import com.welderex.framework.ui.dialog.BaseLoadingDialog;
import cn.telleto.android.digitize.widgets.dialog.BottomMenuDialog;
import com.welderex.ocr.impl.AppHandwritingRecognizerListerner;
import com.welderex.ocr.widget.AppHandWritingBoardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DelayedScrollTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1, 2, 5, 6, 18 or 19 falls through the
     * switch and does nothing.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public DelayedScrollTask(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to case 1: str is split into single characters and passed to the board's listener.
     */
    public DelayedScrollTask(AppHandWritingBoardView appHandWritingBoardView, String str) {
        this.caseId = 1;
        this.second = str;
        this.first = appHandWritingBoardView;
    }

    public final void run() {
        int i = 0;
        switch (this.caseId) {
            case 0:
                AppHandWritingBoardView appHandWritingBoardView = (AppHandWritingBoardView) this.first;
                AppHcrRequestData appHcrRequestData = (AppHcrRequestData) this.second;
                // With no listener the result is dropped, and the request data is never read.
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner = appHandWritingBoardView.listener;
                if (appHandwritingRecognizerListerner == null) {
                    return;
                }
                appHandwritingRecognizerListerner.onHcrResult(appHcrRequestData.getChars());
                return;
            case 1:
                String str = (String) this.second;
                AppHandWritingBoardView appHandWritingBoardView2 = (AppHandWritingBoardView) this.first;
                // Splits per UTF-16 char, so "ab" becomes ["a", "b"]; an empty string gives an
                // empty list, which is still delivered.
                ArrayList arrayList = new ArrayList();
                while (i < str.length()) {
                    arrayList.add(String.valueOf(str.charAt(i)));
                    i++;
                }
                // The listener is read only after the list is built, so a null listener just skips
                // delivery.
                AppHandwritingRecognizerListerner appHandwritingRecognizerListerner2 = appHandWritingBoardView2.listener;
                if (appHandwritingRecognizerListerner2 == null) {
                    return;
                }
                appHandwritingRecognizerListerner2.onHcrResult(arrayList);
                return;
            case 2:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                // Clears and hides the container (View.GONE), and hides the optional second
                // view only when one was given.
                viewGroup.removeAllViews();
                viewGroup.setVisibility(View.GONE);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Resets the size to MATCH_PARENT width and WRAP_CONTENT height. It
                // throws if the container has no layout params, and setLayoutParams is needed so
                // the change is laid out again.
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewGroup.setLayoutParams(layoutParams);
                return;
            case 5:
                BaseLoadingDialog baseLoadingDialog = (BaseLoadingDialog) this.first;
                String message = (String) this.second;
                // A dialog whose message view is still null keeps its old text.
                TextView textView = baseLoadingDialog.messageView;
                if (textView == null) {
                    return;
                }
                textView.setText(message);
                return;
            case 6:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.first;
                BottomMenuDialog bottomMenuDialog = (BottomMenuDialog) this.second;
                // Uses the container's height at the moment run executes; a container not yet laid
                // out reports 0, giving a peek height of 0.
                bottomSheetBehavior.setPeekHeight(bottomMenuDialog.getContainer().getHeight());
                return;
            case 18:
                DictationJsInterface dictationJsInterface = (DictationJsInterface) this.first;
                String homeworkId = (String) this.second;
                // Throws ClassCastException if the interface's context is not a
                // DictationServerActivity.
                DictationServerActivity dictationServerActivity = (DictationServerActivity) dictationJsInterface.getContext();
                // A null id throws here, before the state check, even when the state would skip
                // loading.
                Objects.requireNonNull(homeworkId);
                // Only react while the dictation is still in its initial state
                if (dictationServerActivity.getDictationState() == 0) {
                    // Shows the ready status first, then starts loading the homework.
                    String string = dictationServerActivity.getString(R.string.homework_ready);
                    dictationServerActivity.showStatus(string, false);
                    dictationServerActivity.getViewModelLazy().getValue().loadHomework(homeworkId);
                }
                return;
            case 19:
                DictationResultScoreFragment dictationResultScoreFragment = (DictationResultScoreFragment) this.second;
                ((FragmentDictationResultBinding) this.first).nslDictationResultScroller.fullScroll(33);
                dictationResultScoreFragment.dismissActivityDialogs();
                return;
        }
    }
}
