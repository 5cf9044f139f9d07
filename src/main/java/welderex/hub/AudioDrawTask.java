/*
 * Timer task that redraws a WordPageSliceView's audio indicator at the view's audioLeft and
 * audioTop.
 */
package welderex.hub;

import com.welderex.ciku.component.WordPageSliceView;

import java.util.TimerTask;

public final class AudioDrawTask extends TimerTask {
    public final WordPageSliceView slice;
    public final int mode;

    public AudioDrawTask(WordPageSliceView wordPageSliceView, int i) {
        this.mode = i;
        this.slice = wordPageSliceView;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                WordPageSliceView sliceView = this.slice;
                // Mode 0 forces frame 1 before drawing; any other mode draws whatever audioFrame
                // the view already holds.
                sliceView.audioFrame = 1;
                sliceView.drawAudio(sliceView.audioLeft, sliceView.audioTop, sliceView.audioFrame);
                return;
            default:
                WordPageSliceView currentView = this.slice;
                currentView.drawAudio(currentView.audioLeft, currentView.audioTop, currentView.audioFrame);
                return;
        }
    }
}
