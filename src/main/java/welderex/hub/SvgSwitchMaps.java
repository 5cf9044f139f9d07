/*
 * Builds one lookup table per AndroidSVG enum, turning a constant's ordinal into a small case
 * number for switch statements. Each array is sized to the enum's constant count at runtime and
 * filled in the static block. Any entry left unset reads 0, which matches no case number.
 */
package welderex.hub;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;

/**
 * Maps SVG line join, line cap and alignment constants to switch indices.
 */
public abstract class SvgSwitchMaps {
    /**
     * Indexed by LineJoin ordinal: Miter gives 1, Round 2 and Bevel 3.
     */
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin = new int[SVG.Style.LineJoin.values().length];
    public static final int[] $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap;
    public static final int[] $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment;

    static {
        // Each assignment sits in its own try. If a constant is missing from the enum at runtime,
        // the NoSuchFieldError leaves only that entry at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG.Style.LineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG.Style.LineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineJoin[SVG.Style.LineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Butt, Round and Square map to 1, 2 and 3, in listing order rather than enum order.
        $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap = new int[SVG.Style.LineCap.values().length];
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG.Style.LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG.Style.LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$SVG$Style$LineCap[SVG.Style.LineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Only eight alignments get numbers, from xMidYMin at 1 to xMinYMax at 8. Any constant not
        // listed, such as xMinYMin, reads 0.
        $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment = new int[PreserveAspectRatio.Alignment.values().length];
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$caverock$androidsvg$PreserveAspectRatio$Alignment[PreserveAspectRatio.Alignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
