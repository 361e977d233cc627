package app.glide.request;

/**
 * Receives loaded resources.
 *
 * @param <R> The type of resource handled.
 */
public interface ResultListener<R> {

  /**
   * A callback passed along with a loaded resource.
   */
  interface Callback2 {

  }

  /**
   * Called with a loaded resource.
   *
   * @param resource the loaded resource.
   * @param callback the callback passed along with the resource.
   */
  boolean handleResult(R resource, Callback2 callback);
}
