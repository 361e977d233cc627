package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.cta.CtaActionLabelMapper;

import labels.ProfileLabelProvider;

import app.member.profile.MemberRepository;

import profile.contact.ProfileActionPort;

public final class ChatRepositoryFactory implements Factory<ProfileActionPort> {

    public static ProfileActionPort provide(
            ProfileModule profileModule,
            MemberRepository memberRepository, ProfileLabelProvider profileLabelProvider, CtaActionLabelMapper ctaActionLabelMapper
    ) {
        // The module result passes through Preconditions.checkNotNull before it is returned; this
        // class keeps no state.
        return Preconditions.checkNotNull(profileModule.provideBlockProfileUseCase(
                memberRepository,
                profileLabelProvider, ctaActionLabelMapper
        ));
    }


}
