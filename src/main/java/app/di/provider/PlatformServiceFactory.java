/*
 * Offers one static helper that forwards a DispatcherProvider, ProfileDetailsRepository,
 * ContactDirectlyUiCase and MemberRepository to
 * ContactDirectlyModule.provideContactDirectlyViewModel and null-checks the
 * ContactDirectlyViewModel it returns. With no fields and no Factory interface, it relies on
 * callers to supply resolved dependencies.
 */
package app.di.provider;

import app.profile5.ContactDirectlyViewModel;
import app.dispatchers.DispatcherProvider;
import dagger.internal.Preconditions;
import app.member.profile.MemberRepository;
import app.engagement.photorequest.ContactDirectlyUiCase;
import app.engagement.photostatus.ProfileDetailsRepository;

public final class PlatformServiceFactory {
    public static ContactDirectlyViewModel providePlatformService(ContactDirectlyModule instance, DispatcherProvider dispatcherProvider, ProfileDetailsRepository profileDetailRepository, ContactDirectlyUiCase contactDirectlyUiCase, MemberRepository memberRepository) {
        return Preconditions.checkNotNull(instance.provideContactDirectlyViewModel(dispatcherProvider, profileDetailRepository, contactDirectlyUiCase, memberRepository));
    }
}
