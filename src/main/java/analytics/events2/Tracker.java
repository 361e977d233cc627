/*
 * Hands out one shared event whose setters return that same event and whose send does nothing, so
 * callers can chain calls while nothing is stored or sent.
 */
package analytics.events2;

/**
 * No-op event tracker.
 */
public final class Tracker {
  public static abstract class TrackerEvent {
    public abstract TrackerEvent setInt(String key, int value);
    public abstract TrackerEvent setValue(String key, Object value);

    public abstract void send();
  }

  private static class NoOpTrackerEvent extends TrackerEvent {
    @Override
    public TrackerEvent setInt(String key, int value) {
      return this;
    }
    @Override
    public TrackerEvent setValue(String key, Object value) {
      return this;
    }

    @Override
    public void send() {
      // Intentionally doing nothing
    }
  };

  private final static TrackerEvent NO_OP = new NoOpTrackerEvent();

  /**
   * Both factories ignore all their arguments and return the single NO_OP instance, so every event
   * in the program is the same object.
   */
  public static TrackerEvent createWithId(long eventId) {
    return NO_OP;
  }

  public static TrackerEvent create(long eventId, String seedName) {
    return NO_OP;
  }
}
