/*
 * Provider that caches the value its delegate produces, so later get calls return that same
 * object. Once the value is set, reads do not lock; the first resolution runs under this object's
 * lock and then drops the delegate.
 */
package dm;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked") 
  public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
    Preconditions2.requireInstance(delegate);
    if (delegate instanceof ScopedProvider) {
      // Already scoped, so wrapping it again would only add a second layer of caching.
      return delegate; 
    }
    return new ScopedProvider<>(delegate); 
  }

  private static Object checkRecursiveResult(Object instance, Object resolved) {
    // A recursive get made from inside delegate.get has already stored a value, and the outer
    // result must be that same object or this throws.
    if (instance != UNINITIALIZED && instance != resolved) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + instance + " & " + resolved + ". This is likely due "
          + "to a circular dependency.");
    }
    return resolved;
  }

  @Override
  public T get() {
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          instance = checkRecursiveResult(instance, result);

          // Released once the value is cached, so this provider no longer keeps the delegate
          // alive.
          delegate = null;
        }
      }
    }
    @SuppressWarnings("unchecked") 
    T typedResult = (T) result;
    return typedResult;
  }
}
