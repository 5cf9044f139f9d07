/*
 * Declares a single method that returns a Compose ProvidedValue, the kind of value passed to
 * CompositionLocalProvider to supply a composition local.
 */
package welderex.hub;

import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider {
    ProvidedValue getValue();
}
