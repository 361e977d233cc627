/*
 * Supplies a ProfileActionPort by delegating to ProfileModule.provideBlockProfileUseCase. The
 * module instance is held directly, while the member repository, label provider and label mapper
 * come from providers resolved on each get(). provide() does the actual call and is static, so it
 * can run with dependencies obtained elsewhere.
 */
package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.cta.CtaActionLabelMapper;

import labels.ProfileLabelProvider;

import app.member.profile.MemberRepository;

import profile.contact.ProfileActionPort;

public final class ChatRepositoryFactory implements Factory<ProfileActionPort> {

    /**
     * Held as a plain reference rather than a Provider, so every get() calls into the same module
     * object.
     */
    private final ProfileModule module;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<ProfileLabelProvider> profileLabelProviderProvider;
    private final Provider<CtaActionLabelMapper> ctaActionLabelMapperProvider;

    public ChatRepositoryFactory(
            ProfileModule module,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<ProfileLabelProvider> profileLabelProviderProvider,
            Provider<CtaActionLabelMapper> ctaActionLabelMapperProvider
    ) {
        this.module = module;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.profileLabelProviderProvider = profileLabelProviderProvider;
        this.ctaActionLabelMapperProvider = ctaActionLabelMapperProvider;
    }

    @Override
    public ProfileActionPort get() {
        return provide(module,
                memberRepositoryProvider.get(), profileLabelProviderProvider.get(),
                ctaActionLabelMapperProvider.get());
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException, so callers of get()
     * never receive null.
     */
    public static ProfileActionPort provide(
            ProfileModule profileModule,
            MemberRepository memberRepository, ProfileLabelProvider profileLabelProvider, CtaActionLabelMapper ctaActionLabelMapper
    ) {
        // The module result passes through Preconditions.checkNotNull before it is returned.
        return Preconditions.checkNotNull(profileModule.provideBlockProfileUseCase(
                memberRepository,
                profileLabelProvider, ctaActionLabelMapper
        ));
    }


}
