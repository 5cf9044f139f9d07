/*
 * Carries one web-page event from WordPageJsInterface to a listener. The constructor stores the
 * interface, a string argument and an action code, and run picks the listener method. Listeners
 * are fetched when run executes, not at construction, and a missing listener drops the event.
 */
package welderex.hub;

import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface;

public final class WordJsCallbackTask implements Runnable {
    public final WordPageJsInterface jsInterface;
    public final int action;
    public final String argument;

    /**
     * The parameter order (js, argument, action) differs from the field order.
     */
    public WordJsCallbackTask(WordPageJsInterface js, String argument, int action) {
        this.action = action;
        this.jsInterface = js;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Actions 0 to 2 map to their own notifications. Any other value, including a negative
        // one, sends step-play-start.
        // Each posts to the page's listener, as WordPageJsInterface's own runOnUiThread blocks do.
        switch (action) {
            case 0: {
                // Only action 0 uses the popup listener. Actions 1, 2 and the default all use the
                // stroke-play listener, so a null stroke listener silences all three.
                WordPageJsInterface.OnWebContentPopupListener listener = jsInterface.getOnWebContentPopupListener();
                if (listener != null) {
                    listener.onPopupContentPanel(argument);
                }
                return;
            }
            case 1: {
                WordPageJsInterface.OnStrokePlayListener listener = jsInterface.getOnStrokePlayListener();
                if (listener != null) {
                    // The argument string is passed through unchanged. For example, action 1 with
                    // "x" calls onSvgStepPlayComplete("x").
                    listener.onSvgStepPlayComplete(argument);
                }
                return;
            }
            case 2: {
                WordPageJsInterface.OnStrokePlayListener listener = jsInterface.getOnStrokePlayListener();
                if (listener != null) {
                    listener.onSvgStepBackComplete(argument);
                }
                return;
            }
            default: {
                WordPageJsInterface.OnStrokePlayListener listener = jsInterface.getOnStrokePlayListener();
                if (listener != null) {
                    listener.onSvgStepPlayStart(argument);
                }
                return;
            }
        }
    }
}
