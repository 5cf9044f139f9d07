/*
 * Replays one stroke of the word animation when a stroke-step row calls back. It cancels pending
 * stroke steps, switches to the row's strokeId and logs the choice, then resets and replays from
 * the view's currentIndex before starting the animation.
 */
package com.welderex.ciku.component;

import android.view.View;

import com.welderex.log.api.WelderexLogApi;

import welderex.hub.AppStrokeStepInfo;
import welderex.hub.LogFormatter;
import welderex.hub.ViewBindCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WordStrokeClickListener implements ViewBindCallback {
    public final WordStrokeAnimView animView;

    public WordStrokeClickListener(WordStrokeAnimView wordStrokeAnimView) {
        this.animView = wordStrokeAnimView;
    }

    @Override // welderex.hub.ViewBindCallback
    public final void onItemBound(View itemView, int position, Object boundItem) {
        // The cast comes before the null check, so an item that is not an AppStrokeStepInfo throws
        // ClassCastException.
        AppStrokeStepInfo item = (AppStrokeStepInfo) boundItem;
        Intrinsics.checkNotNullParameter(item, "item");
        WordStrokeAnimView wordStrokeAnimView = this.animView;
        // Clears pending callbacks and messages on the stroke handler so steps queued by an
        // earlier play cannot run into this one.
        WordStrokeAnimView.getStrokeHandler(wordStrokeAnimView).removeCallbacksAndMessages(null);
        wordStrokeAnimView.strokeId = item.strokeId;
        WelderexLogApi welderexLogApi = WelderexLogApi.INSTANCE;
        StringBuilder sb = new StringBuilder();
        LogFormatter.appendLabeledInt(position, wordStrokeAnimView.logTag, "->onItemClick() play stroke() position=", " stroke_id=", sb);
        welderexLogApi.nLog(sb.append(wordStrokeAnimView.strokeId).toString());
        wordStrokeAnimView.resetStroke();
        // The R8 class of the end-of-play callback (WordStrokeAnimView$loadData$3$onItemClick$1) is not in
        // the tree and nothing shows what it did, so no callback is passed.
        wordStrokeAnimView.playStroke(wordStrokeAnimView.currentIndex, null);
        wordStrokeAnimView.startAnim();
    }
}
