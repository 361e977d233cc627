package app.time;

public interface Clock {

    /**
     * Current time as a long; SystemClock returns epoch milliseconds.
     */
    long now();
}
