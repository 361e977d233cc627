/*
 * Holds one static method, and calling it has no effect.
 */
package measurement.compat;

public final class MeasurementCompat {

    // Intentionally empty.
    public static void ensureInitialized() {
    }
}
