/*
 * Builds an InboxSectionedListBuilder by calling the module's provideInboxItemsAtDynamicPosition
 * with six helpers. Five of the helper types are made by other factories in this package:
 * GroupedListMerger by the twelfth, EmptyListAdder by the second, BannerAdder by the fourth,
 * InboxSectionsLoaderContract by the fifth and InboxBlueTickBannerUseCase by the seventh. The
 * constructor only stores the providers and resolves nothing. Each get() resolves every provider
 * and hands the values to the static provideEighthType.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.inbox.listing.InboxBlueTickBannerUseCase;
import app.inbox.listing.InboxSectionedListBuilder;
import app.profilelist.BannerAdder;
import app.profilelist.EmptyListAdder;
import app.profilelist.GroupedListMerger;
import app.profilelist.InboxSectionsLoaderContract;
import profile.banner.ProfileSectionInserter;

public final class ModuleEighthProviderFactory implements dagger.internal.Factory<InboxSectionedListBuilder> {
  /**
   * Module whose provide method is invoked on each get(); the factory keeps no other state.
   */
  private final InboxUseCaseModule module;

  private final Provider<GroupedListMerger> listMergerProvider;

  private final Provider<ProfileSectionInserter> sectionInserterProvider;

  private final Provider<BannerAdder> bannerAdderProvider;

  private final Provider<EmptyListAdder> emptyListAdderProvider;

  private final Provider<InboxSectionsLoaderContract> sectionsLoaderProvider;

  private final Provider<InboxBlueTickBannerUseCase> blueTickBannerUseCaseProvider;

  public ModuleEighthProviderFactory(InboxUseCaseModule module,
      Provider<GroupedListMerger> listMergerProvider, Provider<ProfileSectionInserter> sectionInserterProvider,
      Provider<BannerAdder> bannerAdderProvider, Provider<EmptyListAdder> emptyListAdderProvider,
      Provider<InboxSectionsLoaderContract> sectionsLoaderProvider,
      Provider<InboxBlueTickBannerUseCase> blueTickBannerUseCaseProvider) {
    this.module = module;
    this.listMergerProvider = listMergerProvider;
    this.sectionInserterProvider = sectionInserterProvider;
    this.bannerAdderProvider = bannerAdderProvider;
    this.emptyListAdderProvider = emptyListAdderProvider;
    this.sectionsLoaderProvider = sectionsLoaderProvider;
    this.blueTickBannerUseCaseProvider = blueTickBannerUseCaseProvider;
  }

  @Override
  public InboxSectionedListBuilder get() {
    // Each provider is asked for its value on every call, left to right in parameter order, so
    // whether helpers are shared between calls depends on how those providers are scoped. A
    // provider that throws stops the build before the module is reached.
    return provideEighthType(module, listMergerProvider.get(), sectionInserterProvider.get(), bannerAdderProvider.get(), emptyListAdderProvider.get(), sectionsLoaderProvider.get(), blueTickBannerUseCaseProvider.get());
  }

  public static ModuleEighthProviderFactory create(InboxUseCaseModule module,
      Provider<GroupedListMerger> listMergerProvider, Provider<ProfileSectionInserter> sectionInserterProvider,
      Provider<BannerAdder> bannerAdderProvider, Provider<EmptyListAdder> emptyListAdderProvider,
      Provider<InboxSectionsLoaderContract> sectionsLoaderProvider,
      Provider<InboxBlueTickBannerUseCase> blueTickBannerUseCaseProvider) {
    // Same effect as the constructor; the static form is what the generated component calls.
    return new ModuleEighthProviderFactory(module, listMergerProvider, sectionInserterProvider, bannerAdderProvider, emptyListAdderProvider, sectionsLoaderProvider, blueTickBannerUseCaseProvider);
  }

  /**
   * Passes the six helpers to the module's provideInboxItemsAtDynamicPosition unchanged and in
   * this order. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InboxSectionedListBuilder provideEighthType(InboxUseCaseModule instance,
      GroupedListMerger listMerger, ProfileSectionInserter sectionInserter, BannerAdder bannerAdder, EmptyListAdder emptyListAdder,
      InboxSectionsLoaderContract sectionsLoader, InboxBlueTickBannerUseCase blueTickBannerUseCase) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // handing a null builder to the graph.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInboxItemsAtDynamicPosition(listMerger, sectionInserter, bannerAdder, emptyListAdder, sectionsLoader, blueTickBannerUseCase));
  }
}
