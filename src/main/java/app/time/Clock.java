package app.time;

public interface Clock {

    /**
     * Current time as a long; SystemClock2 returns epoch milliseconds.
     */
    long now();
}
