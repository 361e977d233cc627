/*
 * Static null checks that fail fast: checkSet throws IllegalStateException naming the class, and
 * the other three throw NullPointerException.
 */
package dm;

public final class Preconditions2 {

  public static <T> void checkSet(T instance, Class<T> clazz) {
    if (instance == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  public static <T> T requireInstance(T object) {
    // The call is made only to throw NullPointerException on null; otherwise the argument itself
    // is returned.
    object.getClass(); 
    return object;
  }


  
  public static <T> T checkNotNull(T instance, String message) {
    if (instance == null) {
      throw new NullPointerException(message);
    }
    return instance;
  }


  
  public static <T> T checkNotNullReturn(T instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
