/*
 * format forwards to formatValue, which each concrete subclass implements to produce the text.
 */
package welderex.hub;

public abstract class FloatFormatter {
    public String format(float f) {
        return formatValue(f);
    }

    public abstract String formatValue(float f);
}
