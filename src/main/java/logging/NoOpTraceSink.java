package logging;

/** Default {@link Tracer.TraceSink} implemented as a no-op. */
public class NoOpTraceSink implements Tracer.TraceSink {

  /**
   * Deliberately empty: messages sent to this sink are discarded.
   */
  @Override
  public void log(String msg) {
    // Do nothing.
  }

  @Override
  public void flush() {
    // Do nothing.
  }

  /**
   * Reports tracing as off, so Tracer.isTracing2 always returns false.
   */
  @Override
  public boolean isTracing() {
    return false;
  }
}
