package app.time;

public class SystemClock2 implements Clock {

    /**
     * Eagerly built singleton; the private constructor leaves getInstance() as the only access.
     */
    private static final SystemClock2 INSTANCE = new SystemClock2();

    private SystemClock2() {
    }

    public static SystemClock2 getInstance() {
        return INSTANCE;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
