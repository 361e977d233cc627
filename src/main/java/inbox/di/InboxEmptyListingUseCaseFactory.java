/*
 * Dagger factory that binds InboxContactNewEmptyListingUseCase to whatever
 * PhonebookModule.provideInboxContactNewEmptyListingUseCase returns for the implementation its
 * provider supplies. get() resolves the implementation, then calls the static
 * provideEmptyListingUseCase with the stored module. create and the constructor build the same
 * factory. Nothing is cached, so each get() repeats the provider lookup and the module call.
 */
package inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCase;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCaseImpl;

import javax.inject.Provider;

public final class InboxEmptyListingUseCaseFactory implements Factory<InboxContactNewEmptyListingUseCase> {
  private final PhonebookModule module;

  private final Provider<InboxContactNewEmptyListingUseCaseImpl> provider;

  public InboxEmptyListingUseCaseFactory(PhonebookModule module,
      Provider<InboxContactNewEmptyListingUseCaseImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxEmptyListingUseCaseFactory create(PhonebookModule module,
      Provider<InboxContactNewEmptyListingUseCaseImpl> provider) {
    return new InboxEmptyListingUseCaseFactory(module, provider);
  }

  public static InboxContactNewEmptyListingUseCase provideEmptyListingUseCase(
      PhonebookModule instance, InboxContactNewEmptyListingUseCaseImpl provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxContactNewEmptyListingUseCase(provider));
  }

  @Override
  public InboxContactNewEmptyListingUseCase get() {
    return provideEmptyListingUseCase(module, provider.get());
  }
}
