/*
 * Turns a ListingUseCase into a ListingDomainPort through
 * MatchesBannerModule.provideUnifyingMatchesListingExperiment, resolving the use case only when
 * get() runs.
 */
package app.di.provider;

import app.listing.ListingUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.domain.ListingDomainPort;

import javax.inject.Provider;

public final class DomainPortFactory implements Factory<ListingDomainPort> {
  private final MatchesBannerModule module;

  /**
   * Held as a Provider rather than an instance, so the use case is fetched only inside get(), and
   * again on every call.
   */
  private final Provider<ListingUseCase> useCaseProvider;

  public DomainPortFactory(MatchesBannerModule module,
      Provider<ListingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static DomainPortFactory create(MatchesBannerModule module,
      Provider<ListingUseCase> useCaseProvider) {
    return new DomainPortFactory(module, useCaseProvider);
  }

  public static ListingDomainPort provideDomainPort(MatchesBannerModule instance,
      ListingUseCase useCase) {
    // A null from the module throws NullPointerException, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnifyingMatchesListingExperiment(useCase));
  }

  @Override
  public ListingDomainPort get() {
    return provideDomainPort(module, useCaseProvider.get());
  }
}
