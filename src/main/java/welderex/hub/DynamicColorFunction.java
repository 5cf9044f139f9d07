/*
 * Resolves a DynamicScheme to one dynamic color by calling one of ten MaterialDynamicColors
 * accessors, chosen by a selector fixed at construction. Any other selector falls back to the
 * scheme's highest surface, so each instance acts as a fixed scheme-to-color mapping wherever a
 * Function is expected.
 */
package welderex.hub;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * [Function] that maps a [DynamicScheme] through one of the
 * [MaterialDynamicColors] accessors, chosen by [selector].
 */
public final class DynamicColorFunction implements Function {
    /**
     * Passed to every accessor call and used directly by the default branch.
     */
    private final MaterialDynamicColors colors;
    /**
     * Only 0 to 9 pick a specific accessor, and any other value, negatives included, goes to the
     * default branch.
     */
    private final int selector;

    public DynamicColorFunction(MaterialDynamicColors colors, int selector) {
        this.colors = colors;
        this.selector = selector;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (selector) {
            case 0: {
                return MaterialDynamicColors.q1(colors, (DynamicScheme) scheme);
            }

            case 1: {
                return MaterialDynamicColors.v1(colors, (DynamicScheme) scheme);
            }

            case 2: {
                return MaterialDynamicColors.h(colors, (DynamicScheme) scheme);
            }

            case 3: {
                return MaterialDynamicColors.J1(colors, (DynamicScheme) scheme);
            }

            case 4: {
                return MaterialDynamicColors.A0(colors, (DynamicScheme) scheme);
            }

            case 5: {
                return MaterialDynamicColors.f1(colors, (DynamicScheme) scheme);
            }

            case 6: {
                return MaterialDynamicColors.s0(colors, (DynamicScheme) scheme);
            }

            case 7: {
                return MaterialDynamicColors.a(colors, (DynamicScheme) scheme);
            }

            case 8: {
                return MaterialDynamicColors.f(colors, (DynamicScheme) scheme);
            }

            case 9: {
                return MaterialDynamicColors.y0(colors, (DynamicScheme) scheme);
            }

            // Example: selector 10 or -1 returns colors.highestSurface(scheme).
            default: {
                return colors.highestSurface((DynamicScheme) scheme);
            }
        }
    }
}
