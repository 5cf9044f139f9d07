package welderex.hub;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierChains {
    /**
     * Chains first before second, as Modifier.then does: the empty Modifier adds nothing.
     */
    public static Modifier combine(Modifier first, Modifier second) {
        return second == Modifier.Companion ? first : new CombinedModifier(first, second);
    }
}
