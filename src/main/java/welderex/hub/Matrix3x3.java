/*
 * Builds 3x3 projective transforms between four-corner quads. computeSquareToQuad maps the unit
 * square corners (0,0), (1,0), (1,1), (0,1) to quad points 0 to 3, and multiply chains two such
 * mappings into a source-to-target transform. A point (u, v) maps to x' = m00*u + m10*v + m20, y'
 * = m01*u + m11*v + m21, w = m02*u + m12*v + m22, and the result is (x'/w, y'/w).
 */
package welderex.hub;

public final class Matrix3x3 {
    public final float m00;
    public final float m01;
    public final float m02;
    public final float m10;
    public final float m11;
    public final float m12;
    public final float m20;
    public final float m21;
    public final float m22;

    /**
     * Arguments come column by column (m00, m10, m20, then m01...), so the first index names the
     * input term u, v or 1 and the second names the output x, y or w; passing them in row order
     * would transpose the transform.
     */
    public Matrix3x3(float m00, float m10, float m20, float m01, float m11, float m21, float m02, float m12, float m22) {
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.m20 = m20;
        this.m21 = m21;
        this.m22 = m22;
    }

    // Maps the source quad onto the target quad: adjugate of square-to-source, combined with square-to-target.
    public static Matrix3x3 multiply(float srcX0, float srcY0, float srcX1, float srcY1, float srcX2, float srcY2, float srcX3, float srcY3, float dstX0, float dstY0, float dstX1, float dstY1, float dstX2, float dstY2, float dstX3, float dstY3) {
        Matrix3x3 squareToSource = computeSquareToQuad(srcX0, srcY0, srcX1, srcY1, srcX2, srcY2, srcX3, srcY3);
        float m11 = squareToSource.m11;
        float m22 = squareToSource.m22;
        float m12 = squareToSource.m12;
        float m21 = squareToSource.m21;
        // The cofactors form the adjugate, which is the inverse times the determinant; a
        // projective matrix matters only up to scale and that factor cancels in x'/w and y'/w, so
        // the determinant is not computed.
        float adj00 = (m11 * m22) - (m12 * m21);
        float m20 = squareToSource.m20;
        float m10 = squareToSource.m10;
        float adj01 = (m12 * m20) - (m10 * m22);
        float adj02 = (m10 * m21) - (m11 * m20);
        float m02 = squareToSource.m02;
        float m01 = squareToSource.m01;
        float adj10 = (m02 * m21) - (m01 * m22);
        float m00 = squareToSource.m00;
        float adj11 = (m22 * m00) - (m02 * m20);
        float adj12 = (m20 * m01) - (m21 * m00);
        float adj20 = (m01 * m12) - (m02 * m11);
        float adj21 = (m02 * m10) - (m12 * m00);
        float adj22 = (m00 * m11) - (m01 * m10);
        Matrix3x3 squareToTarget = computeSquareToQuad(dstX0, dstY0, dstX1, dstY1, dstX2, dstY2, dstX3, dstY3);
        float t00 = squareToTarget.m00;
        float t10 = squareToTarget.m10;
        float t20 = squareToTarget.m20;
        float t01 = squareToTarget.m01;
        float t11 = squareToTarget.m11;
        float t21 = squareToTarget.m21;
        float t02 = squareToTarget.m02;
        float t12 = squareToTarget.m12;
        float t22 = squareToTarget.m22;
        return new Matrix3x3((t20 * adj20) + ((t10 * adj10) + (t00 * adj00)), (t20 * adj21) + ((t10 * adj11) + (t00 * adj01)), (t20 * adj22) + ((t10 * adj12) + (t00 * adj02)), (t21 * adj20) + ((t11 * adj10) + (t01 * adj00)), (t21 * adj21) + ((t11 * adj11) + (t01 * adj01)), (t21 * adj22) + ((t11 * adj12) + (t01 * adj02)), (adj20 * t22) + ((adj10 * t12) + (adj00 * t02)), (adj21 * t22) + ((adj11 * t12) + (adj01 * t02)), (t22 * adj22) + ((t12 * adj12) + (t02 * adj02)));
    }

    public static Matrix3x3 computeSquareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        // For a parallelogram p0 - p1 + p2 - p3 is zero; e.g. the unit square gives dx3 = 0 - 1 +
        // 1 - 0 = 0 and dy3 = 0 - 0 + 1 - 1 = 0, which yields the identity below.
        float dx3 = ((x0 - x1) + x2) - x3;
        float dy3 = ((y0 - y1) + y2) - y3;
        // affine case: the quad is a parallelogram
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new Matrix3x3(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        // denominator is the cross product of the edge vectors from point 2 to points 1 and 3, and
        // it is zero when those three points are collinear.
        float denominator = (dx1 * dy2) - (dx2 * dy1);
        float fDivideOffset = MiscUtils.divideOffset(dx2, dy3, dy2 * dx3, denominator);
        float fDivideOffset2 = MiscUtils.divideOffset(dx3, dy1, dx1 * dy3, denominator);
        // The perspective terms also adjust the linear terms so corners still land exactly: for
        // (1,0), x'/w = (f*x1 + x1 - x0 + x0) / (f + 1) = x1.
        return new Matrix3x3((fDivideOffset * x1) + (x1 - x0), (fDivideOffset2 * x3) + (x3 - x0), x0, (fDivideOffset * y1) + (y1 - y0), (fDivideOffset2 * y3) + (y3 - y0), y0, fDivideOffset, fDivideOffset2, 1.0f);
    }
}
