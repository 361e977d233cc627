package app.animation2;

/**
 * Mutable pair of x and y scale factors that defaults to 1 by 1 when built without arguments. set
 * overwrites both in place, and isEqualTo compares them with exact float equality.
 */
public class ScaleXY {
    private float scaleX;
    private float scaleY;

    public ScaleXY(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }

    public ScaleXY() {
        this(1f, 1f);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float sx, float sy) {
        this.scaleX = sx;
        this.scaleY = sy;
    }

    public boolean isEqualTo(float sx, float sy) {
        return this.scaleX == sx && this.scaleY == sy;
    }

    @Override
    public String toString() {
        return this.getScaleX() + "x" + this.getScaleY();
    }
}
