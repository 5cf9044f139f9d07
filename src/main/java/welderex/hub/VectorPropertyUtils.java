/*
 * Both methods return value unchanged and ignore config and property; passThrough just delegates
 * to identity.
 */
package welderex.hub;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public abstract class VectorPropertyUtils {
    public static Object passThrough(VectorConfig config, VectorProperty property, Object value) {
        return identity(config, property, value);
    }

    public static Object identity(VectorConfig config, VectorProperty property, Object value) {
        return value;
    }
}
