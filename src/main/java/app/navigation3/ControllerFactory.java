/*
 * Dagger factory whose get() and static provideInstance() both build a new ChatDao on each call,
 * while getInstance() always returns the one factory kept by the nested holder class.
 */
package app.navigation3;

public final class ControllerFactory implements dagger.internal.Factory<ChatDao> {
  @Override
  public ChatDao get() {
    return provideInstance();
  }

  public static ChatDao provideInstance() {
    return new ChatDao();
  }

  public static ControllerFactory getInstance() {
    return SingletonHolder.sharedInstance();
  }

  // Lazily holds the shared factory instance.
  private static final class SingletonHolder {
    private static final ControllerFactory instance = new ControllerFactory();

    static ControllerFactory sharedInstance() {
      return instance;
    }
  }
}
