/*
 * Builds the InboxSectionsLoaderContract that ModuleEighthProviderFactory consumes, by passing
 * four dependencies to the module's provideHeadingHelper. Two of them are made elsewhere in this
 * package: EvraToTitle by ModuleProviderFactory and InboxSortProvider by
 * ModulePreferenceProviderFactory. Providers are stored at construction and resolved only inside
 * get(). get() then delegates to the static provideFifthType, so the same wiring can be used
 * without a factory instance.
 */
package app.di.providers5;

import javax.inject.Provider;

import app.engagement.ProfileListCountRepository;
import app.engagement.contracts.InboxSortProvider;
import app.inbox.listing.EvraToTitle;
import app.member.profile.MemberRepository;
import app.profilelist.InboxSectionsLoaderContract;

public final class ModuleFifthProviderFactory implements dagger.internal.Factory<InboxSectionsLoaderContract> {
  private final InboxUseCaseModule module;

  private final Provider<ProfileListCountRepository> paymentRouterProvider;

  private final Provider<EvraToTitle> refineTitleProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<InboxSortProvider> sortProviderProvider;

  public ModuleFifthProviderFactory(InboxUseCaseModule module, Provider<ProfileListCountRepository> paymentRouterProvider,
      Provider<EvraToTitle> refineTitleProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<InboxSortProvider> sortProviderProvider) {
    this.module = module;
    this.paymentRouterProvider = paymentRouterProvider;
    this.refineTitleProvider = refineTitleProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sortProviderProvider = sortProviderProvider;
  }

  @Override
  public InboxSectionsLoaderContract get() {
    // Resolves all four providers on each call, left to right, so a provider that throws stops the
    // build before the module is called.
    return provideFifthType(module, paymentRouterProvider.get(), refineTitleProvider.get(), memberRepositoryProvider.get(), sortProviderProvider.get());
  }

  public static ModuleFifthProviderFactory create(InboxUseCaseModule module,
      Provider<ProfileListCountRepository> paymentRouterProvider, Provider<EvraToTitle> refineTitleProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<InboxSortProvider> sortProviderProvider) {
    // Same as the constructor; kept static for the generated component to call.
    return new ModuleFifthProviderFactory(module, paymentRouterProvider, refineTitleProvider, memberRepositoryProvider, sortProviderProvider);
  }

  /**
   * Forwards all four values to the module unchanged. The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static InboxSectionsLoaderContract provideFifthType(InboxUseCaseModule instance,
      ProfileListCountRepository paymentRouter, EvraToTitle refineTitle, MemberRepository memberRepository, InboxSortProvider sortProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHeadingHelper(paymentRouter, refineTitle, memberRepository, sortProvider));
  }
}
