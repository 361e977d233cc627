/*
 * Supplies a ContactProfileResolver through ProfileModule.provideProfileProcessingUseCase, taking
 * a DateProvider2, a MembershipTagMapper and a MemberRepository. get() resolves the three
 * providers on every call and forwards them to the static provide(), which hands them to the
 * module.
 */
package app.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.engagement.callcta.MembershipTagMapper;

import dates.DateProvider2;

import app.member.profile.MemberRepository;

import profile.contact.ContactProfileResolver;

public final class SettingsRepositoryFactory implements Factory<ContactProfileResolver> {

    private final ProfileModule module;
    /**
     * Declared types govern: preRepositoryProvider gives the DateProvider2,
     * noProfileRepositoryProvider the MembershipTagMapper, matchProviderProvider the
     * MemberRepository.
     */
    private final Provider<DateProvider2> preRepositoryProvider;
    private final Provider<MembershipTagMapper> noProfileRepositoryProvider;
    private final Provider<MemberRepository> matchProviderProvider;

    public SettingsRepositoryFactory(
            ProfileModule module,
            Provider<DateProvider2> preRepositoryProvider,
            Provider<MembershipTagMapper> noProfileRepositoryProvider,
            Provider<MemberRepository> matchProviderProvider
    ) {
        this.module = module;
        this.preRepositoryProvider = preRepositoryProvider;
        this.noProfileRepositoryProvider = noProfileRepositoryProvider;
        this.matchProviderProvider = matchProviderProvider;
    }

    /**
     * Nothing is cached, so each call reaches the module again.
     */
    @Override
    public ContactProfileResolver get() {
        return provide(module,
                preRepositoryProvider.get(), noProfileRepositoryProvider.get(),
                matchProviderProvider.get());
    }

    /**
     * Usable without a factory instance; a null from the module makes checkNotNull throw
     * NullPointerException, so the resolver returned is never null.
     */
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
