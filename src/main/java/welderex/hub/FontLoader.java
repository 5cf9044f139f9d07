package welderex.hub;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding adapters of the app's layouts for text views: texts (set only when they changed, so the
 * cursor and selection stay), formatted and HTML texts, and the bundled fonts under assets
 * ("font_21136/hei.ttf", "font_21136/song.ttf"). A font that cannot be loaded leaves the view's
 * typeface as it is. Fonts are loaded once and kept.
 */
public final class FontLoader {
    /** The app's default font, used where a view only asks for "the app font". */
    public static final String DEFAULT_FONT = "font_21136/hei.ttf";

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private FontLoader() {
    }

    /** The typeface of a bundled font asset, or null when it cannot be loaded. */
    public static Typeface getTypeface(TextView view, String assetPath) {
        if (view == null || TextUtils.isEmpty(assetPath)) {
            return null;
        }
        synchronized (TYPEFACES) {
            if (TYPEFACES.containsKey(assetPath)) {
                return TYPEFACES.get(assetPath);
            }
            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(view.getContext().getApplicationContext().getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = null;
            }
            TYPEFACES.put(assetPath, typeface);
            return typeface;
        }
    }

    /** Sets the bundled font {@code assetPath} on the view. */
    public static void setFont(TextView view, String assetPath) {
        Typeface typeface = getTypeface(view, assetPath);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    public static void bindFont(TextView view, String assetPath) {
        setFont(view, assetPath);
    }

    public static void applyFont(TextView view, String assetPath) {
        setFont(view, assetPath);
    }

    public static void setFontAsset(TextView view, String assetPath) {
        setFont(view, assetPath);
    }

    public static void setTypefaceAsset(TextView view, String assetPath) {
        setFont(view, assetPath);
    }

    /** Sets the app's default font when {@code apply} is true. */
    public static void applyFont(TextView view, boolean apply) {
        if (apply) {
            setFont(view, DEFAULT_FONT);
        }
    }

    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindSecondaryText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setDataBase64String(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Sets the text in the app's default font. */
    public static void setTextWithFont(TextView view, CharSequence text) {
        setFont(view, DEFAULT_FONT);
        setText(view, text);
    }

    public static void setFontText(TextView view, CharSequence text) {
        setTextWithFont(view, text);
    }

    /** Shows {@code format} filled with {@code arg} (String.format). */
    public static void setFormatText(TextView view, String format, Object arg) {
        if (view == null || format == null) {
            return;
        }
        setText(view, String.format(format, arg));
    }

    /** Shows text with simple HTML markup (bold, colour...) as styled text; null clears the view. */
    public static void setSpannable(TextView view, String content) {
        if (view == null) {
            return;
        }
        if (content == null) {
            view.setText(null);
            return;
        }
        view.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
    }
}
