/*
 * Dagger factory that obtains a DraftMessageReader by passing a ContactRepositoryImpl from its
 * provider to PhonebookModule.provideContactsRepository. The static provideDataSource wraps the
 * module's result in Preconditions.checkNotNullFromProvides, so a null result throws instead of
 * being injected. Each get() repeats both the provider lookup and the module call.
 */
package inbox.di;

import app.contact.ContactRepositoryImpl;
import app.contact.DraftMessageReader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxDataSourceFactory implements Factory<DraftMessageReader> {
  private final PhonebookModule module;

  private final Provider<ContactRepositoryImpl> provider;

  public InboxDataSourceFactory(PhonebookModule module,
      Provider<ContactRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxDataSourceFactory create(PhonebookModule module,
      Provider<ContactRepositoryImpl> provider) {
    return new InboxDataSourceFactory(module, provider);
  }

  public static DraftMessageReader provideDataSource(PhonebookModule instance,
      ContactRepositoryImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRepository(provider));
  }

  @Override
  public DraftMessageReader get() {
    return provideDataSource(module, provider.get());
  }
}
