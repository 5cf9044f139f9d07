/*
 * Holds an immutable pairing of an SVG alignment and a scale mode, with two shared presets.
 * Equality and hashing both cover the two fields, so instances can be compared with the presets or
 * used as map keys.
 */
package welderex.hub;

import com.caverock.androidsvg.PreserveAspectRatio;

public final class AspectRatio {
    /**
     * Scale is null here, so hashCode adds 0 for it and equals matches only another instance whose
     * scale is also null.
     */
    public static final AspectRatio NONE = new AspectRatio(PreserveAspectRatio.Alignment.none, null);
    public static final AspectRatio CENTER_MEET = new AspectRatio(PreserveAspectRatio.Alignment.xMidYMid, PreserveAspectRatio.Scale.meet);
    public final PreserveAspectRatio.Alignment alignment;
    public final PreserveAspectRatio.Scale scale;

    public AspectRatio(PreserveAspectRatio.Alignment alignment, PreserveAspectRatio.Scale scale) {
        this.alignment = alignment;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        if (AspectRatio.class != cls) {
            return false;
        }
        AspectRatio aspectRatio = (AspectRatio) obj;
        // Enum constants are singletons, so reference comparison is enough and also copes with
        // null on either side.
        return this.alignment == aspectRatio.alignment && this.scale == aspectRatio.scale;
    }

    @Override
    public final int hashCode() {
        int result = this.alignment != null ? this.alignment.hashCode() : 0;
        return 31 * result + (this.scale != null ? this.scale.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.alignment + " " + this.scale;
    }
}
