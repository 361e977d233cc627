/*
 * Supplies the MembershipTagMapper from RelationshipModule.INSTANCE.provideMembershipTagFinder,
 * which takes no inputs. The factory is stateless and shared as one instance, yet each get() calls
 * the module again, and a null result throws NullPointerException.
 */
package app.inject.chat;

import app.engagement.callcta.MembershipTagMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeProviderFactory implements Factory<MembershipTagMapper> {
  @Override
  public MembershipTagMapper get() {
    return provideInstance();
  }

  public static TimeProviderFactory create() {
    return InstanceHolder.instance();
  }

  public static MembershipTagMapper provideInstance() {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideMembershipTagFinder());
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();

    static TimeProviderFactory instance() {
      return INSTANCE;
    }
  }
}
