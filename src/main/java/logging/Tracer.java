package logging;

/**
 * Static tracing API that forwards to a lazily created {@link TraceSink}.
 */
public class Tracer {
  /** Shared {@link TracerToken} instance. */
  public static final TracerToken token = new TracerTokenImpl();

  /** Sole implementation of {@link TracerToken}. */
  private static final class TracerTokenImpl implements TracerToken {}

  /** Marker interface for the shared token. */
  public interface TracerToken {}

  /**
   * Log a message.
   *
   * @param message Message to be logged.
   */
  public static void log(String message) {
    getSink().log(message);
  }

  /** Flush the current sink. */
  public static void flush() {
    getSink().flush();
  }

  /** Trace sink for receiving messages. */
  public interface TraceSink {
    /** Log a given message */
    void log(String msg);
    /** Flush pending messages */
    void flush();
    /** Return true while tracing is active */
    boolean isTracing();
  }

  private Tracer() {
    // Don't allow instantiation.
  }

  /**
   * Volatile is required by the double-checked locking in getSink; without it a thread could see
   * the reference before the sink is fully built.
   */
  private static volatile TraceSink sink = null;

  // Lazily installs the no-op sink using double-checked locking.
  private static TraceSink getSink() {
    if (sink == null) {
      synchronized (Tracer.class) {
        // Checked again under the lock so two racing threads create only one sink.
        if (sink == null) {
          sink = new NoOpTraceSink();
        }
      }
    }
    return sink;
  }

  /** Return true if tracing is active */
  public static boolean isTracing2() {
    return getSink().isTracing();
  }
}
