/*
 * Hilt module, installed in the singleton component, that builds one shared
 * ContactDirectlyViewModel. It is built from the dispatcher provider, the profile details
 * repository, the member repository and a ContactDirectlyUiCase. That use case is also provided
 * here as a ContactedStatusChecker, so the view model always receives that implementation.
 */
package app.di.provider

import app.dispatchers.DispatcherProvider
import app.engagement.photostatus.ProfileDetailsRepository
import app.engagement.photorequest.ContactDirectlyUiCase
import app.engagement.photorequest.ContactedStatusChecker
import app.member.profile.MemberRepository
import app.profile5.ContactDirectlyViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContactDirectlyModule {
    @Provides
    @Singleton
    fun provideContactDirectlyViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        profileDetailRepo: ProfileDetailsRepository,
        contactDirectlyUiCase: ContactDirectlyUiCase,
        memberRepository: MemberRepository,
    ): ContactDirectlyViewModel {
        return ContactDirectlyViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profileDetailRepo = profileDetailRepo,
            contactDirectlyUiCase = contactDirectlyUiCase,
            memberRepository = memberRepository,
        )
    }

    @Provides
    @Singleton
    fun provideContactDirectlyUiCase(): ContactDirectlyUiCase {
        // Built with no arguments, so this checker takes no injected dependencies. With
        // @Singleton, one instance is shared by every consumer.
        return ContactedStatusChecker()
    }
}
