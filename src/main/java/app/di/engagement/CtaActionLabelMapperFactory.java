package app.di.engagement;

import app.cta.CtaActionLabelMapper;
import xq1.d_2;
import xq1.g_2;

/**
 * Holds only the module, because the mapper is built from the module's default use case and needs
 * no other dependencies.
 */
public final class CtaActionLabelMapperFactory implements d_2<CtaActionLabelMapper> {
  private final EngagementModule module;

  public CtaActionLabelMapperFactory(EngagementModule module) {
    this.module = module;
  }

  public static CtaActionLabelMapperFactory create(EngagementModule module) {
    return new CtaActionLabelMapperFactory(module);
  }

  public static CtaActionLabelMapper provideCtaActionLabelMapper(EngagementModule instance) {
    return g_2.d(instance.provideDefaultCdUseCase());
  }

  @Override
  public CtaActionLabelMapper get() {
    return provideCtaActionLabelMapper(module);
  }
}
