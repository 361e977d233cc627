/*
 * Offers one shared listener that ignores every result, together with one shared factory that
 * hands out that listener for every request.
 */
package app.glide.request;

import com.bumptech.glide.load.DataSource;

/**
 * A {@link ResultListener} implementation that does nothing.
 *
 * @param <R> The type of resource the listener optionally handles.
 */
public class NoOpResultListener<R> implements ResultListener<R> {
  /**
   * A single instance serves all resource types, since handleResult never reads its arguments.
   */
  static final NoOpResultListener<?> NO_OP_LISTENER = new NoOpResultListener<>();
  private static final ListenerFactory<?> NO_OP_FACTORY = new NoOpListenerFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> ListenerFactory<R> noOpFactory() {
    // The unchecked cast holds because the factory never creates or inspects a value of type R.
    return (ListenerFactory<R>) NO_OP_FACTORY;
  }

  @Override public boolean handleResult(Object resource, ResultListener.Callback2 callback) {
    // Always returns false, for any resource or callback, including null.
    return false;
  }

  public static class NoOpListenerFactory<R> implements ListenerFactory<R> {

    @Override public ResultListener<R> createListener(
        DataSource dataSource, boolean isFirstResource) {
      // Ignores both arguments and returns the same shared instance each time.
      return (ResultListener<R>) NO_OP_LISTENER;
    }
  }
}
