/*
 * Static helpers that take an AwaitPointerEventScope. Most of the unit conversions pass the scope
 * and value to DensityDefaults, and two of them go to FontScalingDefaults instead. The timeout
 * helpers hand the block to invokeBlock or invokeBlockOrNull, which run it at once on the same
 * scope and continuation. awaitPointerEventDefault turns a default-argument call into a direct
 * scope.awaitPointerEvent call.
 */
package welderex.hub;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

public abstract class PointerEventKt {

    /**
     * Returns Compose's zero Size, packed into a long, whatever the scope is, so callers never get
     * any extra touch padding.
     */
    public static long extendedTouchPadding(AwaitPointerEventScope scope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    /**
     * The value that invokeBlock returns comes back to the caller unchanged. withTimeoutDefault
     * adds one more forwarding step on top of this method.
     */
    public static Object withTimeout(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return invokeBlock(scope, timeoutMillis, block, continuation);
    }

    public static Object withTimeoutOrNull(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return invokeBlockOrNull(scope, timeoutMillis, block, continuation);
    }

    /**
     * This property-style accessor forwards to extendedTouchPadding, so both give the same zero
     * size.
     */
    public static long getExtendedTouchPadding(AwaitPointerEventScope scope) {
        return extendedTouchPadding(scope);
    }

    /**
     * The long parameters and results in these helpers hold Compose's packed TextUnit, Size and
     * DpSize values, not plain numbers.
     */
    public static int roundTextUnitToPx(AwaitPointerEventScope scope, long value) {
        return DensityDefaults.roundTextUnitToPx(scope, value);
    }

    public static int roundDpToPx(AwaitPointerEventScope scope, float value) {
        return DensityDefaults.roundDpToPx(scope, value);
    }

    /**
     * This method and dpToSp use FontScalingDefaults, while every other conversion here uses
     * DensityDefaults.
     */
    public static float textUnitToDp(AwaitPointerEventScope scope, long value) {
        return FontScalingDefaults.textUnitToDp(scope, value);
    }

    public static float floatToDp(AwaitPointerEventScope scope, float value) {
        return DensityDefaults.floatToDp(scope, value);
    }

    public static float intToDp(AwaitPointerEventScope scope, int value) {
        return DensityDefaults.intToDp(scope, value);
    }

    public static long sizeToDpSize(AwaitPointerEventScope scope, long value) {
        return DensityDefaults.sizeToDpSize(scope, value);
    }

    public static float textUnitToPx(AwaitPointerEventScope scope, long value) {
        return DensityDefaults.textUnitToPx(scope, value);
    }

    public static float dpToPx(AwaitPointerEventScope scope, float value) {
        return DensityDefaults.dpToPx(scope, value);
    }

    public static Rect dpRectToRect(AwaitPointerEventScope scope, DpRect rect) {
        return DensityDefaults.dpRectToRect(scope, rect);
    }

    public static long dpSizeToSize(AwaitPointerEventScope scope, long value) {
        return DensityDefaults.dpSizeToSize(scope, value);
    }

    public static long dpToSp(AwaitPointerEventScope scope, float value) {
        return FontScalingDefaults.dpToSp(scope, value);
    }

    public static long floatToSp(AwaitPointerEventScope scope, float value) {
        return DensityDefaults.floatToSp(scope, value);
    }

    public static long intToSp(AwaitPointerEventScope scope, int value) {
        return DensityDefaults.intToSp(scope, value);
    }

    /**
     * Both Default variants pass their arguments straight to the non-default method, which makes
     * them the same call one level deeper.
     */
    public static Object withTimeoutDefault(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return withTimeout(scope, timeoutMillis, block, continuation);
    }

    public static Object withTimeoutOrNullDefault(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return withTimeoutOrNull(scope, timeoutMillis, block, continuation);
    }

    // Default-argument bridge: bit 0 of mask selects PointerEventPass.Main.
    public static Object awaitPointerEventDefault(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation, int mask, Object superMarker) {
        // A non-null marker means the call came through a super call, and this path rejects that
        // with defaults.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        // If mask is 1, bit 0 is set and PointerEventPass.Main is used even when a pass was given.
        // If mask is 0, the caller's pass is used.
        return scope.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pass, continuation);
    }

    /**
     * The block gets the scope and continuation, and its result is returned as is.
     */
    public static Object invokeBlock(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }

    /**
     * This runs exactly like invokeBlock, so it returns null only when the block itself returns
     * null.
     */
    public static Object invokeBlockOrNull(AwaitPointerEventScope scope, long timeoutMillis, Function2 block, Continuation continuation) {
        return block.invoke(scope, continuation);
    }

}
