/*
 * Static adapters that answer GraphicsLayerScope queries for a caller holding only the scope. Unit
 * conversions delegate to DensityDefaults or FontScalingDefaults, passing the scope along; the
 * long parameters and results carry packed Compose values such as Size, DpSize, TextUnit and
 * Color. The layer property getters ignore the scope and always return fixed defaults. The setters
 * do nothing, so a value set through them is never read back. Each Compat-suffixed method only
 * forwards to its unsuffixed twin.
 */
package welderex.hub;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class GraphicsLayerCompat {

    /**
     * Converts the Dp rectangle to a pixel Rect through DensityDefaults.
     */
    public static Rect toRect(GraphicsLayerScope scope, DpRect dpRect) {
        return DensityDefaults.toRect(scope, dpRect);
    }

    public static long toSize(GraphicsLayerScope scope, long v) {
        return DensityDefaults.toSize(scope, v);
    }

    /**
     * Dp-to-sp here and text-unit-to-dp below delegate to FontScalingDefaults, while every other
     * conversion uses DensityDefaults.
     */
    public static long dpToSp(GraphicsLayerScope scope, float v) {
        return FontScalingDefaults.dpToSp(scope, v);
    }

    public static long floatToSp(GraphicsLayerScope scope, float v) {
        return DensityDefaults.floatToSp(scope, v);
    }

    public static long intToSp(GraphicsLayerScope scope, int v) {
        return DensityDefaults.intToSp(scope, v);
    }

    /**
     * Returns the library default shadow color whatever the scope holds; the spot shadow getter
     * returns the same value.
     */
    public static long getAmbientShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Always reports the Auto compositing strategy, whatever was set.
     */
    public static int getCompositingStrategy(GraphicsLayerScope scope) {
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * No render effect is ever reported, so callers must accept null.
     */
    public static RenderEffect getRenderEffect(GraphicsLayerScope scope) {
        return null;
    }

    /**
     * Reports Size.Unspecified, so the layer size cannot be learned through this helper.
     */
    public static long getSize(GraphicsLayerScope scope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long getSpotShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Setters discard their arguments. For example, setting a red ambient shadow and then reading
     * it back still yields the default shadow color.
     */
    public static void setAmbientShadowColor(GraphicsLayerScope scope, long color) {}

    public static void setCompositingStrategy(GraphicsLayerScope scope, int strategy) {}

    public static void setRenderEffect(GraphicsLayerScope scope, RenderEffect renderEffect) {}

    public static void setSpotShadowColor(GraphicsLayerScope scope, long color) {}

    /**
     * Compat variants add nothing; changing a base getter or setter changes its Compat twin too.
     */
    public static long getAmbientShadowColorCompat(GraphicsLayerScope scope) {
        return getAmbientShadowColor(scope);
    }

    public static int getCompositingStrategyCompat(GraphicsLayerScope scope) {
        return getCompositingStrategy(scope);
    }

    public static RenderEffect getRenderEffectCompat(GraphicsLayerScope scope) {
        return getRenderEffect(scope);
    }

    public static long getSizeCompat(GraphicsLayerScope scope) {
        return getSize(scope);
    }

    public static long getSpotShadowColorCompat(GraphicsLayerScope scope) {
        return getSpotShadowColor(scope);
    }

    /**
     * Rounding variants return whole pixels as int, unlike textUnitToPx and dpToPx, which return
     * float.
     */
    public static int roundTextUnitToPx(GraphicsLayerScope scope, long v) {
        return DensityDefaults.roundTextUnitToPx(scope, v);
    }

    public static int roundDpToPx(GraphicsLayerScope scope, float v) {
        return DensityDefaults.roundDpToPx(scope, v);
    }

    public static void setAmbientShadowColorCompat(GraphicsLayerScope scope, long color) {
        setAmbientShadowColor(scope, color);
    }

    public static void setCompositingStrategyCompat(GraphicsLayerScope scope, int strategy) {
        setCompositingStrategy(scope, strategy);
    }

    public static void setRenderEffectCompat(GraphicsLayerScope scope, RenderEffect renderEffect) {
        setRenderEffect(scope, renderEffect);
    }

    public static void setSpotShadowColorCompat(GraphicsLayerScope scope, long color) {
        setSpotShadowColor(scope, color);
    }

    public static float textUnitToDp(GraphicsLayerScope scope, long v) {
        return FontScalingDefaults.textUnitToDp(scope, v);
    }

    public static float floatToDp(GraphicsLayerScope scope, float v) {
        return DensityDefaults.floatToDp(scope, v);
    }

    public static float intToDp(GraphicsLayerScope scope, int v) {
        return DensityDefaults.intToDp(scope, v);
    }

    /**
     * Takes a packed pixel Size and yields a packed DpSize, the opposite direction from toSize.
     */
    public static long toDpSize(GraphicsLayerScope scope, long v) {
        return DensityDefaults.toDpSize(scope, v);
    }

    public static float textUnitToPx(GraphicsLayerScope scope, long v) {
        return DensityDefaults.textUnitToPx(scope, v);
    }

    public static float dpToPx(GraphicsLayerScope scope, float v) {
        return DensityDefaults.dpToPx(scope, v);
    }
}
