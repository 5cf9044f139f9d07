/*
 * A point with a direction vector: the constructor scales the direction to unit length, and
 * setDirection or addDirection add another unit direction to it without renormalizing, turning it
 * a quarter turn instead when the new direction is exactly opposite.
 */
package welderex.hub;

public final class PointWithDirection {
    public float dirX, dirY;
    public final float originX, originY;
    public boolean reflected = false;

    public PointWithDirection(float originX, float originY, float dirX, float dirY) {
        this.originX = originX;
        this.originY = originY;
        double l = Math.sqrt(dirY * dirY + dirX * dirX);
        // A zero direction skips the division and leaves both components at 0.
        if (l != 0.0) {
            this.dirX = (float) (dirX / l);
            this.dirY = (float) (dirY / l);
        }
    }

    public final void setDirection(float x, float y) {
        x = x - originX;
        y = y - originY;
        double le = Math.sqrt(x * x + y * y);
        if (le != 0.0) { x /= le; y /= le; }
        // Exact float comparison: e.g. dir (1,0) and a target two units left of the origin give
        // (-1,0), so dir becomes (0,-1) and reflected is set.
        if (x == -this.dirX && y == -this.dirY) {
            this.reflected = true;
            this.dirX = -y;
            this.dirY = x;
        } else {
            this.dirX += x;
            this.dirY += y;
        }
    }

    public final void addDirection(PointWithDirection other) {
        if (other.dirX == -this.dirX && other.dirY == -this.dirY) {
            this.reflected = true;
            this.dirX = -other.dirY;
            this.dirY = other.dirX;
        } else {
            this.dirX += other.dirX;
            this.dirY += other.dirY;
        }
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("(");
        b.append(this.originX);
        b.append(",");
        b.append(this.originY);
        b.append(" ");
        b.append(this.dirX);
        b.append(",");
        return BuilderUtil.appendAndFinish(b, ")", this.dirY);
    }
}
