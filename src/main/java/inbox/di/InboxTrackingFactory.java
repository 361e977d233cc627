/*
 * Dagger factory for InboxTracking. get() resolves a ContactEmptyCaseTracking and passes it to
 * PhonebookModule.provideContactEmptyCaseTracking through the static provideTracking.
 * provideTracking rejects a null result with an exception. The factory is built only through its
 * public constructor, and each get() repeats the lookup and the module call.
 */
package inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracking;
import com.zalvara.android.feature.inbox.phonebook.tracking.InboxTracking;

import javax.inject.Provider;

public final class InboxTrackingFactory implements Factory<InboxTracking> {
  private final PhonebookModule module;

  private final Provider<ContactEmptyCaseTracking> provider;

  public InboxTrackingFactory(PhonebookModule module,
      Provider<ContactEmptyCaseTracking> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static InboxTracking provideTracking(PhonebookModule instance,
      ContactEmptyCaseTracking provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactEmptyCaseTracking(provider));
  }

  @Override
  public InboxTracking get() {
    return provideTracking(module, provider.get());
  }
}
