package welderex.hub;

/** Drawable resource ids of the AI screens (welderex.hub.R.drawable). */
public final class AppDrawables {
    private AppDrawables() {
    }

    public static final int ic_circle_left = R.drawable.ic_circle_left;
    public static final int ic_circle_right = R.drawable.ic_circle_right;
}
