package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.engagement.callcta.MembershipTagMapper;

import dates.DateProvider2;

import app.member.profile.MemberRepository;

import profile.contact.ContactProfileResolver;

public final class SettingsRepositoryFactory implements Factory<ContactProfileResolver> {

    public static ContactProfileResolver provide(
            ProfileModule profileModule,
            DateProvider2 preRepository, MembershipTagMapper noProfileRepository,
            MemberRepository matchProvider
    ) {
        // The three arguments go to the module unchanged and in this order. Its result passes
        // through Preconditions.checkNotNull.
        return Preconditions.checkNotNull(profileModule.provideProfileProcessingUseCase(
                preRepository,
                noProfileRepository,
                matchProvider
        ));
    }


}
