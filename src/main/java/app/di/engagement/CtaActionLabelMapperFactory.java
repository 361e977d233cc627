/*
 * Supplies a CtaActionLabelMapper to Dagger by calling the module's provideDefaultCdUseCase, which
 * takes no other inputs.
 */
package app.di.engagement;

import app.cta.CtaActionLabelMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CtaActionLabelMapperFactory implements Factory<CtaActionLabelMapper> {
  private final EngagementModule module;

  public CtaActionLabelMapperFactory(EngagementModule module) {
    this.module = module;
  }

  public static CtaActionLabelMapperFactory create(EngagementModule module) {
    return new CtaActionLabelMapperFactory(module);
  }

  public static CtaActionLabelMapper provideCtaActionLabelMapper(EngagementModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCdUseCase());
  }

  @Override
  public CtaActionLabelMapper get() {
    return provideCtaActionLabelMapper(module);
  }
}
