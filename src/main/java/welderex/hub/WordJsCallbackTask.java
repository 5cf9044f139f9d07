package welderex.hub;

import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;

public final class WordJsCallbackTask implements Runnable {
    public final WordPageJsInterface jsInterface;
    public final int action;
    public final String argument;

    public WordJsCallbackTask(WordPageJsInterface js, String argument, int action) {
        this.action = action;
        this.jsInterface = js;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Actions 0 to 2 map to their own notifications. Any other value, including a negative
        // one, sends step-play-start.
        switch (action) {
            case 0:
                WordPageJsInterface.notifyPopupContentPanel(jsInterface, argument);
                return;
            case 1:
                WordPageJsInterface.notifyStepPlayComplete(jsInterface, argument);
                return;
            case 2:
                WordPageJsInterface.notifyStepBackComplete(jsInterface, argument);
                return;
            default:
                WordPageJsInterface.notifyStepPlayStart(jsInterface, argument);
                return;
        }
    }
}
