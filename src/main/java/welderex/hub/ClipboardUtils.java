/*
 * Tells whether a Compose clipboard holds text, treating null text and empty text alike as no
 * text.
 */
package welderex.hub;

import androidx.compose.ui.platform.ClipboardManager;

public abstract class ClipboardUtils {
    /**
     * 剪切板是否有文本
     */
    public static boolean hasText(ClipboardManager clipboardManager) {
        CharSequence ctext = clipboardManager.getText();
        if (ctext != null && ctext.length() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
