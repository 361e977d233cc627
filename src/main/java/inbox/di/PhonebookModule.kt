/*
 * Binds each phonebook-related interface to one concrete implementation by returning the parameter
 * unchanged. The graph must be able to build each implementation type itself, and consumers depend
 * only on the interface on the left. No scope annotation appears on these methods, so how long an
 * instance lives is decided by the implementation's own binding. To replace an implementation,
 * change the parameter type of the matching method.
 */
package inbox.di

import app.contact.ContactRelationshipRepositoryImpl
import app.contact.ContactRepositoryImpl
import app.contact.DraftMessageActions
import app.contact.DraftMessageReader
import app.contact2.ContactDataSource
import app.contact2.ContactDataSourceImpl
import app.core.di.BlurImageRepository
import app.core.di.DefaultBlurImageRepository
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCase
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCaseImpl
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracker
import com.zalvara.android.feature.inbox.phonebook.tracking.ContactEmptyCaseTracking
import dagger.Module
import dagger.Provides

@Module
class PhonebookModule {

    @Provides
    fun providePhoneBookUseCase(phoneBookUseCase : ContactDataSourceImpl):ContactDataSource = phoneBookUseCase

    /**
     * Consumers asking for DraftMessageReader receive ContactRepositoryImpl, while
     * DraftMessageActions (next method) is served by ContactRelationshipRepositoryImpl, so the
     * reader and actions roles come from two different classes.
     */
    @Provides
    fun provideContactsRepository(contactsRepo :ContactRepositoryImpl):DraftMessageReader = contactsRepo

    @Provides
    fun provideContactsUseCase(contactsUseCase : ContactRelationshipRepositoryImpl):DraftMessageActions = contactsUseCase

    @Provides
    fun provideBlurredProfileRepository(blurredProfileRepoImpl: DefaultBlurImageRepository): BlurImageRepository = blurredProfileRepoImpl

    @Provides
    fun provideInboxContactNewEmptyListingUseCase(inboxContactNewEmptyListingUseCaseImpl: InboxContactNewEmptyListingUseCaseImpl) : InboxContactNewEmptyListingUseCase = inboxContactNewEmptyListingUseCaseImpl

    @Provides
    fun provideContactEmptyCaseTracking(contactEmptyCaseTracking: ContactEmptyCaseTracking) : ContactEmptyCaseTracker = contactEmptyCaseTracking

}
