package app.state3;

import com.zalvara.android.feature.inbox.stack.revamp.data.IAcceptedItemRepository;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import app.inbox.belvevan.BelveVanManager;
import dagger.internal.Factory;
import relationship.RelationshipRepository;

/**
 * Factory for BelveVanViewModel. Every get() resolves all four providers again and constructs a
 * new view model, so nothing is cached here.
 */
public final class AcceptedItemsViewModelFactory implements Factory<BelveVanViewModel> {
  private final Provider<BelveVanManager> presenterProvider;

  private final Provider<RelationshipRepository> filterProvider;

  private final Provider<IAcceptedItemRepository> repositoryProvider;

  private final Provider<DispatcherProvider> trackerProvider;

  public AcceptedItemsViewModelFactory(Provider<BelveVanManager> presenterProvider,
      Provider<RelationshipRepository> filterProvider,
      Provider<IAcceptedItemRepository> repositoryProvider,
      Provider<DispatcherProvider> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.filterProvider = filterProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BelveVanViewModel get() {
    return newInstance(presenterProvider.get(), filterProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static AcceptedItemsViewModelFactory create(Provider<BelveVanManager> presenterProvider,
      Provider<RelationshipRepository> filterProvider,
      Provider<IAcceptedItemRepository> repositoryProvider,
      Provider<DispatcherProvider> trackerProvider) {
    return new AcceptedItemsViewModelFactory(presenterProvider, filterProvider, repositoryProvider, trackerProvider);
  }

  /**
   * Argument order must match the BelveVanViewModel constructor: bulk-accept manager,
   * relationship repository, accepted-item repository, dispatcher provider. Both get() and direct
   * callers rely on this order.
   */
  public static BelveVanViewModel newInstance(BelveVanManager presenter,
      RelationshipRepository filter, IAcceptedItemRepository repository,
      DispatcherProvider tracker) {
    return new BelveVanViewModel(presenter, filter, repository, tracker);
  }
}
