/*
 * Supplies the RelationshipCtaPolicy from RelationshipModule.INSTANCE.provideAutoConnectMachine,
 * which takes no inputs. The factory is stateless and shared as one instance, yet each get() calls
 * the module again, and a null result throws NullPointerException.
 */
package app.inject.chat;

import app.engagement.callcta.RelationshipCtaPolicy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleProviderFactory implements Factory<RelationshipCtaPolicy> {
  @Override
  public RelationshipCtaPolicy get() {
    return provideInstance();
  }

  public static ScheduleProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static RelationshipCtaPolicy provideInstance() {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideAutoConnectMachine());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final ScheduleProviderFactory INSTANCE = new ScheduleProviderFactory();

    static ScheduleProviderFactory instance() {
      return INSTANCE;
    }
  }
}
