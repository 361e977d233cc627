/*
 * Dagger factory for ContactDataSource. get() resolves a ContactDataSourceImpl and passes it, with
 * the stored PhonebookModule, to the static provideFilter. provideFilter returns the result of the
 * module's providePhoneBookUseCase after a non-null check that throws on null. Each get() repeats
 * both the lookup and the module call.
 */
package inbox.di;

import app.contact2.ContactDataSource;
import app.contact2.ContactDataSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxFilterFactory implements Factory<ContactDataSource> {
  private final PhonebookModule module;

  private final Provider<ContactDataSourceImpl> provider;

  public InboxFilterFactory(PhonebookModule module,
      Provider<ContactDataSourceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxFilterFactory create(PhonebookModule module,
      Provider<ContactDataSourceImpl> provider) {
    return new InboxFilterFactory(module, provider);
  }

  public static ContactDataSource provideFilter(PhonebookModule instance,
      ContactDataSourceImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneBookUseCase(provider));
  }

  @Override
  public ContactDataSource get() {
    return provideFilter(module, provider.get());
  }
}
