/*
 * Supplies the RelationshipStatusResolver from RelationshipModule.INSTANCE.provideCtaParser, which
 * takes no inputs. The factory is stateless and shared as one instance, yet each get() still calls
 * the module, and a null result throws NullPointerException.
 */
package app.inject.chat;

import calltoaction.status.RelationshipStatusResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory<RelationshipStatusResolver> {
  @Override
  public RelationshipStatusResolver get() {
    return provideInstance();
  }

  public static AppConfigFactory create() {
    return InstanceHolder.instance();
  }

  public static RelationshipStatusResolver provideInstance() {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideCtaParser());
  }

  /**
   * Holder idiom: INSTANCE is created once, when this nested class is first loaded by the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final AppConfigFactory INSTANCE = new AppConfigFactory();

    static AppConfigFactory instance() {
      return INSTANCE;
    }
  }
}
