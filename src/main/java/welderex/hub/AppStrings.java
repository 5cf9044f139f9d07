package welderex.hub;

/** String resource ids of the AI screens (welderex.hub.R.string). */
public final class AppStrings {
    private AppStrings() {
    }

    public static final int ai_grammatical_analysis = R.string.ai_grammatical_analysis;
    public static final int look_less = R.string.look_less;
    public static final int look_more = R.string.look_more;
}
