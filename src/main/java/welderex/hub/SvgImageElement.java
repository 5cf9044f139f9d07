/*
 * SVG "image" element holding an href, position and size values and a transform matrix;
 * setTransform keeps the passed Matrix object itself, so later edits to that matrix show here.
 */
package welderex.hub;

import android.graphics.Matrix;

public final class SvgImageElement extends ScreenBase implements Transformable {
    public String href;
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;
    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i height;
    public Matrix transform;

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getTagName() {
        return "image";
    }
}
