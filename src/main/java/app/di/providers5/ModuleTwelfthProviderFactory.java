/*
 * Supplies the GroupedListMerger that ModuleEighthProviderFactory passes first to
 * provideInboxItemsAtDynamicPosition. It needs nothing but the module, whose
 * provideSeparatorHelper is called on each get().
 */
package app.di.providers5;

import app.profilelist.GroupedListMerger;

public final class ModuleTwelfthProviderFactory implements dagger.internal.Factory<GroupedListMerger> {
  private final InboxUseCaseModule module;

  public ModuleTwelfthProviderFactory(InboxUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GroupedListMerger get() {
    return provideTwelfthType(module);
  }

  public static ModuleTwelfthProviderFactory create(InboxUseCaseModule module) {
    return new ModuleTwelfthProviderFactory(module);
  }

  public static GroupedListMerger provideTwelfthType(InboxUseCaseModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSeparatorHelper());
  }
}
