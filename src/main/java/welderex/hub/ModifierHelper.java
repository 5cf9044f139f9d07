/*
 * Single-element forms of Compose Modifier operations. For one Modifier.Element, all and any
 * reduce to applying the predicate once, and foldIn and foldOut reduce to one call of the
 * operation. The element* methods just forward to those four, and then delegates joining to
 * ModifierChains.combine.
 */
package welderex.hub;

import androidx.compose.ui.Modifier;

public abstract class ModifierHelper {
    public static boolean all(Modifier.Element element, UnaryFunction predicate) {
        // The cast unboxes the result, so a predicate returning null throws NullPointerException
        // and a non-Boolean result throws ClassCastException; the same holds for any.
        return (Boolean) predicate.invoke(element);
    }

    public static boolean any(Modifier.Element element, UnaryFunction predicate) {
        return (Boolean) predicate.invoke(element);
    }

    public static Object foldIn(Modifier.Element element, Object initial, BinaryFunction operation) {
        // foldIn passes (accumulator, element) while foldOut passes (element, accumulator),
        // matching the argument orders of Compose's foldIn and foldOut.
        return operation.invoke(initial, element);
    }

    public static Object foldOut(Modifier.Element element, Object initial, BinaryFunction operation) {
        return operation.invoke(element, initial);
    }

    public static boolean elementAll(Modifier.Element element, UnaryFunction predicate) {
        return all(element, predicate);
    }

    public static boolean elementAny(Modifier.Element element, UnaryFunction predicate) {
        return any(element, predicate);
    }

    public static Object elementFoldIn(Modifier.Element element, Object initial, BinaryFunction operation) {
        return foldIn(element, initial, operation);
    }

    public static Object elementFoldOut(Modifier.Element element, Object initial, BinaryFunction operation) {
        return foldOut(element, initial, operation);
    }

    public static Modifier then(Modifier.Element element, Modifier modifier) {
        return ModifierChains.combine(element, modifier);
    }
}
