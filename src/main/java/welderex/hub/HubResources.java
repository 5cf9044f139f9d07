package welderex.hub;

/** Colours used by shared views. */
public final class HubResources {
    public static final int hub_color_transparent = R.color.hub_color_transparent;

    private HubResources() {
    }
}
