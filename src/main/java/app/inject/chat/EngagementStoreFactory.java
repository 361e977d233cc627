package app.inject.chat;

import bravoza.BravoZaRepository;
import interaction.ConnectRequestSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to RelationshipModule.INSTANCE. The single BravoZaRepository provider is
 * resolved on every get().
 */
public final class EngagementStoreFactory implements Factory<ConnectRequestSender> {
  private final Provider<BravoZaRepository> profileSource;

  public EngagementStoreFactory(Provider<BravoZaRepository> profileSource) {
    this.profileSource = profileSource;
  }

  public static EngagementStoreFactory create(Provider<BravoZaRepository> profileSource) {
    return new EngagementStoreFactory(profileSource);
  }

  public static ConnectRequestSender providePaymentGateway(
      BravoZaRepository bravoZaRepository) {
    // The module output goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideBravoZaRepository(bravoZaRepository));
  }

  @Override
  public ConnectRequestSender get() {
    return providePaymentGateway(profileSource.get());
  }
}
