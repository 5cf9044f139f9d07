package welderex.hub;

/**
 * The four points of one stroke-paint step that WordStrokeAnimView keeps pending until its paint
 * message is handled (StrokeAnimHandler passes them on to drawPoint).
 */
public final class PointPaintData {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float x3;
    public float y3;
    public float x4;
    public float y4;

    public PointPaintData(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
        this.x4 = x4;
        this.y4 = y4;
    }
}
