/*
 * Converts between pixels, Dp, Sp and sizes using the density and fontScale of a
 * LazyLayoutMeasureScope. Dp values travel as raw floats. TextUnit, Size and DpSize values travel
 * as packed longs read through Compose's inline-class accessors. For Size and DpSize, the
 * Unspecified value is passed through as the matching Unspecified instead of being scaled. Sp
 * conversions divide or multiply by fontScale. Pixel conversions also use density.
 */
package welderex.hub;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * 提供 LazyLayoutMeasureScope 中 Dp/Sp/Pixel 单位间相互转换的扩展工具。
 */
public abstract class MeasureScopeUnits {
    /**
     * 将 SP 值按字体缩放比例转换为 Dp 值，非 SP 类型将抛出异常。
     */
    public static float spToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, long l) {
        // Only Sp-typed TextUnits are accepted. Em or Unspecified units throw
        // IllegalStateException.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(l), TextUnitType.Companion.getSp_UIouoOA())) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Example: 14 sp at fontScale 1.5 gives 21 dp.
        return Dp.constructor_impl(TextUnit.getValue_impl(l) * lazyLayoutMeasureScope.getFontScale());
    }

    /**
     * 将像素值除以 screen 密度转换为 Dp 单位。
     */
    public static float pxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        // Example: 300 px at density 2.0 gives 150 dp.
        return Dp.constructor_impl(f / lazyLayoutMeasureScope.getDensity());
    }

    /**
     * 将 int 像素值除以 screen 密度转换为 Dp 单位。
     */
    public static float intPxToDp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int n) {
        return Dp.constructor_impl((float) n / lazyLayoutMeasureScope.getDensity());
    }

    /**
     * 将 Size（像素尺寸）转换为 DpSize（Dp 尺寸），支持 Unspecified 值。
     */
    public static long sizeToDpSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long l) {
        if (l != Size.Companion.getUnspecified_NH_jbRc()) {
            // Width and height are converted separately by the scope's own toDp and repacked into
            // one DpSize.
            return DpKt.DpSize_YgX7TsA(lazyLayoutMeasureScope.toDp_u2uoSUM_2(Size.getWidth_impl(l)), lazyLayoutMeasureScope.toDp_u2uoSUM_2(Size.getHeight_impl(l)));
        }
        return DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    /**
     * 将 DpSize（Dp 尺寸）转换为 Size（像素尺寸），支持 Unspecified 值。
     */
    public static long dpSizeToSize(LazyLayoutMeasureScope lazyLayoutMeasureScope, long l) {
        if (l != DpSize.Companion.getUnspecified_MYxV2XQ()) {
            // The reverse of sizeToDpSize: each Dp dimension goes through the scope's toPx and is
            // packed into a Size.
            return SizeKt.Size(lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(l)), lazyLayoutMeasureScope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(l)));
        }
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * 将 Dp 值按字体缩放比例转换为 TextUnit（sp）单位。
     */
    public static long dpToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        // Example: 21 dp at fontScale 1.5 gives 14 sp.
        return TextUnitKt.getSp(f / lazyLayoutMeasureScope.getFontScale());
    }

    /**
     * 将像素值除以字体缩放乘以 screen 密度转换为 TextUnit（sp）单位。
     */
    public static long pxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, float f) {
        // Both factors apply: 63 px at density 2 and fontScale 1.5 gives 63 / 3 = 21 sp.
        return TextUnitKt.getSp(f / (lazyLayoutMeasureScope.getFontScale() * lazyLayoutMeasureScope.getDensity()));
    }

    /**
     * 将 int 像素值除以字体缩放乘以 screen 密度转换为 TextUnit（sp）单位。
     */
    public static long intPxToSp(LazyLayoutMeasureScope lazyLayoutMeasureScope, int n) {
        return TextUnitKt.getSp((float) n / (lazyLayoutMeasureScope.getFontScale() * lazyLayoutMeasureScope.getDensity()));
    }
}
