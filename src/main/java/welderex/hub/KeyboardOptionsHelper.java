/*
 * Holds one static factory, defaultOptions, which returns null whatever transformation is passed
 * in.
 */
package welderex.hub;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text2.input.InputTransformation;

public abstract class KeyboardOptionsHelper {
    public static KeyboardOptions defaultOptions(InputTransformation transformation) {
        return null;
    }
}
