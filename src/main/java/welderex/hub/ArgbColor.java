/*
 * Immutable style value holding one packed ARGB int, with shared opaque-black and transparent
 * constants.
 */
package welderex.hub;

public final class ArgbColor extends StyleValue {
    /**
     * Alpha byte full and colour bytes zero.
     */
    public static final ArgbColor OPAQUE_BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    @Override
    public final String toString() {
        return String.format("", Integer.valueOf(this.argb));
    }
}
