package welderex.hub;

/** Colour resource ids of the AI screens (welderex.hub.R.color). */
public final class AppColors {
    private AppColors() {
    }

    public static final int font_color_main = R.color.font_color_main;
}
