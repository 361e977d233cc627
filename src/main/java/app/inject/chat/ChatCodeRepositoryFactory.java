/*
 * Supplies the EventTracker from RelationshipModule.INSTANCE.provideFirebaseTracking, which takes
 * no inputs. The factory is stateless and shared as one instance, yet each get() calls the module
 * again, and a null result throws NullPointerException.
 */
package app.inject.chat;

import engagement.tracking.EventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatCodeRepositoryFactory implements Factory<EventTracker> {
  @Override
  public EventTracker get() {
    return provideInstance();
  }

  public static ChatCodeRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static EventTracker provideInstance() {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideFirebaseTracking());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ChatCodeRepositoryFactory INSTANCE = new ChatCodeRepositoryFactory();

    static ChatCodeRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
