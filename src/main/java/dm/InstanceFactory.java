/*
 * Provider that returns one fixed, non-null instance from every get; create rejects null with a
 * NullPointerException.
 */
package dm;

public final class InstanceFactory<T> implements TypedProvider<T> {
  @SuppressWarnings({"rawtypes"})
  private static final InstanceFactory<Object> EMPTY_FACTORY = new InstanceFactory(null);

  /**
   * Every get call returns this same reference.
   */
  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> TypedProvider<T> create(T instance) {
    return new InstanceFactory<T>(Preconditions2.checkNotNull(instance, "instance cannot be null"));
  }


  @Override
  public T get() {
    return instance;
  }
}
