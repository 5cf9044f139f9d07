package welderex.hub;

/**
 * Attribute sets (styleables) of the app's custom views, as aapt would make them from a
 * declare-styleable: StatusBarViewPlaceHolder reads its background drawable (index 0).
 */
public final class AppStyleables {
    private AppStyleables() {
    }

    public static final int[] StatusBarViewPlaceHolder = {android.R.attr.background};

    public static final int StatusBarViewPlaceHolder_android_background = 0;
}
