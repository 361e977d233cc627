/*
 * Process-wide singleton Clock whose now() returns System.currentTimeMillis, wall-clock epoch
 * milliseconds.
 */
package app.time;

public class SystemClock implements Clock {

    private static final SystemClock INSTANCE = new SystemClock();

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        return INSTANCE;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
