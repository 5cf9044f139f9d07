/*
 * Holds drawing state for SVG rendering: a style object, separate fill and stroke Paints, optional
 * fill and stroke patterns, and three flags. The no-arg constructor configures both Paints
 * identically, except that one fills and the other strokes. The copy constructor makes an
 * independent deep copy, so changes to the copy leave the source untouched.
 */
package welderex.hub;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import com.caverock.androidsvg.j;

public final class PaintState {

    public final j style;
    public boolean antiAlias;
    public boolean hasFill;
    public boolean hasStroke;
    public SvgBox fillPattern = null;
    public final Paint fillPaint;
    public SvgBox strokePattern = null;
    public final Paint strokePaint;

    public PaintState() {
        this.style = j.a();
        this.fillPaint = new Paint();
        Paint paint = this.fillPaint;
        paint.setFlags(193);
        paint.setHinting(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        Paint paint2 = this.strokePaint;
        paint2.setFlags(193);
        paint2.setHinting(0);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setTypeface(Typeface.DEFAULT);
    }

    public PaintState(PaintState paintState) {
        this.hasFill = paintState.hasFill;
        this.hasStroke = paintState.hasStroke;
        this.fillPaint = new Paint(paintState.fillPaint);
        this.strokePaint = new Paint(paintState.strokePaint);
        // Patterns are copied only when present; a null pattern stays null in the copy.
        SvgBox fillBox = paintState.fillPattern;
        if (fillBox != null) {
            this.fillPattern = new SvgBox(fillBox);
        }
        SvgBox strokeBox = paintState.strokePattern;
        if (strokeBox != null) {
            this.strokePattern = new SvgBox(strokeBox);
        }
        this.antiAlias = paintState.antiAlias;
        j styleCopy;
        try {
            styleCopy = (j) paintState.style.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            styleCopy = j.a();
        }
        this.style = styleCopy;
    }
}
