/*
 * Static helpers that read single float components from an android Color, build a localized short
 * date pattern, and create the first day of a month.
 */
package welderex.hub;

import android.graphics.Color;

import java.time.LocalDate;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class ColorUtils {
    public static float getBlue(Color color) {
        // Assumes an RGB colour model, where component indices 0–3 are red, green, blue and alpha.
        return color.getComponent(2);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getRed(Color color) {
        return color.getComponent(0);
    }



    public static String getLocalizedShortPattern(Chronology chronology, Locale locale)
    {
        // A null time style yields a date-only pattern.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }
    public static LocalDate firstDayOfMonth(int year, int month) {
        // LocalDate.of throws DateTimeException when month is outside 1–12.
        return LocalDate.of(year, month, 1);
    }
}
