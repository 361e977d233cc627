/*
 * Dagger factory for DraftMessageActions. get() resolves a ContactRelationshipRepositoryImpl and
 * hands it to PhonebookModule.provideContactsUseCase through the static provideRepository. That
 * method throws through checkNotNullFromProvides if the module returns null. Nothing is cached
 * here, so each get() repeats the provider lookup and the module call.
 */
package inbox.di;

import app.contact.ContactRelationshipRepositoryImpl;
import app.contact.DraftMessageActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxRepositoryFactory implements Factory<DraftMessageActions> {
  private final PhonebookModule module;

  private final Provider<ContactRelationshipRepositoryImpl> provider;

  public InboxRepositoryFactory(PhonebookModule module,
      Provider<ContactRelationshipRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxRepositoryFactory create(PhonebookModule module,
      Provider<ContactRelationshipRepositoryImpl> provider) {
    return new InboxRepositoryFactory(module, provider);
  }

  public static DraftMessageActions provideRepository(PhonebookModule instance,
      ContactRelationshipRepositoryImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsUseCase(provider));
  }

  @Override
  public DraftMessageActions get() {
    return provideRepository(module, provider.get());
  }
}
