package app.scroll2;

import android.os.SystemClock;

/**
 * Estimates scroll velocity from successive scroll positions.
 */
public class VelocitySampler {

    private int lastX = Integer.MIN_VALUE, lastY = Integer.MIN_VALUE;
    private float velocityX = 0, velocityY = 0;
    private long lastTime = -11L;

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    /**
     * Calculate the velocity by <code> point distance / time diff</code>.
     *
     * @param x scrollX of the scroll view
     * @param y scrollY of the scroll view
     * @return Whether the position changed or more than 10 ms passed since the last update
     */
    public boolean update(int x, int y) {
        long now = SystemClock.uptimeMillis();
        // uptimeMillis is never negative, so the first call always reports true.
        boolean scrolled = now - lastTime > 10 || lastX != x || lastY != y;
        // Two updates in the same millisecond keep the previous velocity instead of dividing by
        // zero.
        if (now - lastTime != 0) {
            // Velocity is in pixels per millisecond: 30 px over 15 ms gives 2.0.
            velocityX = (float) (x - lastX) / (now - lastTime);
            velocityY = (float) (y - lastY) / (now - lastTime);
        }
        lastTime = now;
        lastX = x;
        lastY = y;
        return scrolled;
    }

}
