/*
 * Draws a Y axis laid out horizontally: labels sit in a row above or below the viewPort's content
 * rect, grid lines run vertically through it, and the axis line spans its top or bottom edge.
 * Method n fills the reused array field p with axis entry values in its even slots, which k and o
 * read as x positions; method p calls n and then k.
 */
package welderex.hub;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;

import java.util.ArrayList;

public final class HorizontalBarYAxisRenderer extends m52 {
    /**
     * Path s and buffer t are cleared together by method s.
     */
    public final Path s;
    public final float[] t;

    public HorizontalBarYAxisRenderer(e22 viewPort, l52 axis, xn transformer) {
        super(viewPort, axis, transformer);
        new Path();
        this.s = new Path();
        this.t = new float[4];
        this.l.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public final void i(float min, float max) {
        e22 viewPort = (e22) this.b;
        RectF rect = viewPort.b;
        RectF contentRect = viewPort.b;
        if (rect.height() > 10.0f && !viewPort.a()) {
            float left = contentRect.left;
            float top = contentRect.top;
            xn transformer = this.h;
            qw0 minPoint = transformer.b(left, top);
            qw0 maxPoint = transformer.b(contentRect.right, contentRect.top);
            min = (float) minPoint.b;
            max = (float) maxPoint.b;
            qw0.c(minPoint);
            qw0.c(maxPoint);
        }
        j(min, max);
    }

    @Override
    public final void k(Canvas canvas, float y, float[] positions, float offset) {
        l52 axis = this.m;
        axis.getClass();
        Paint paint = this.j;
        paint.setTypeface(null);
        paint.setTextSize(axis.d);
        paint.setColor(axis.e);
        // Entry 0 is drawn only if axis.C is set and the last entry only if axis.D is set; with l
        // = 5 and both false, labels 1, 2 and 3 are drawn, each at x from slot 2i.
        int start = !axis.C ? 1 : 0;
        int end = axis.D ? axis.l : axis.l - 1;
        for (int i = start; i < end; i++) {
            canvas.drawText(axis.b(i), positions[i * 2], y - offset, paint);
        }
    }

    @Override
    public final RectF m() {
        RectF content = ((e22) this.b).b;
        RectF clip = this.o;
        // The content rect is copied into the reused rect o and widened by g.h on each side, since
        // a negative inset grows it.
        clip.set(content);
        clip.inset(-g.h, 0.0f);
        return clip;
    }

    @Override
    public final float[] n() {
        int length = this.p.length;
        pc axis = this.m;
        int count = axis.l;
        // Reallocates only when the length is not twice the entry count; 4 entries need 8 floats,
        // with entry j going to slot 2j.
        if (length != count * 2) {
            this.p = new float[count * 2];
        }
        float[] positions = this.p;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = axis.k[i / 2];
        }
        h.g(positions);
        return positions;
    }

    @Override
    public final Path o(Path path, int i, float[] positions) {
        // Index i is used as given, so it must point at an x slot; the line spans the content rect
        // from top to bottom.
        float x = positions[i];
        e22 viewPort = (e22) this.b;
        path.moveTo(x, viewPort.b.top);
        path.lineTo(positions[i], viewPort.b.bottom);
        return path;
    }

    @Override
    public final void p(Canvas canvas) {
        e22 viewPort = (e22) this.b;
        l52 axis = this.m;
        if (axis.a && axis.s) {
            float[] positions = n();
            Paint paint = this.j;
            paint.setTypeface(null);
            paint.setTextSize(axis.d);
            paint.setColor(axis.e);
            paint.setTextAlign(Paint.Align.CENTER);
            float yOffset = f12.c(2.5f);
            float textHeight = f12.a(paint, "Q");
            AxisDependency dependency = axis.H;
            YAxisLabelPosition position = axis.G;
            // A LEFT-dependent axis places labels yOffset above the content top; any other places
            // them below the bottom, lowered by the height of "Q" plus yOffset so the text clears
            // the edge.
            k(canvas,
                    dependency == AxisDependency.LEFT
                    ? (position == YAxisLabelPosition.OUTSIDE_CHART ? viewPort.b.top : viewPort.b.top) - yOffset
                    : (position == YAxisLabelPosition.OUTSIDE_CHART ? viewPort.b.bottom : viewPort.b.bottom) + textHeight + yOffset,
                    positions, axis.c);
        }
    }

    @Override
    public final void q(Canvas canvas) {
        e22 viewPort = (e22) this.b;
        l52 axis = this.m;
        // The axis line needs axis.a and axis.r; it uses axis color i and width j, along the top
        // edge for a LEFT-dependent axis, else along the bottom.
        if (axis.a && axis.r) {
            int color = axis.i;
            Paint paint = this.k;
            paint.setColor(color);
            paint.setStrokeWidth(axis.j);
            if (axis.H == AxisDependency.LEFT) {
                RectF rect = viewPort.b;
                float left = rect.left;
                float top = rect.top;
                canvas.drawLine(left, top, rect.right, top, paint);
                return;
            }
            RectF rect = viewPort.b;
            float left = rect.left;
            float bottom = rect.bottom;
            canvas.drawLine(left, bottom, rect.right, bottom, paint);
        }
    }

    @Override
    public final void s() {
        ArrayList lines = this.m.t;
        // Buffer t and path s are cleared only when the axis list t is non-null and holds entries.
        if (lines != null && lines.size() > 0) {
            float[] points = this.t;
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = 0.0f;
            points[3] = 0.0f;
            this.s.reset();
            if (lines.size() > 0) {
                lines.get(0).getClass();
                throw new ClassCastException();
            }
        }
    }
}
