/*
 * Yields the AlneVikSource type that RegistrationLabelFactory takes through its featureProvider.
 * Each get() resolves one MemberRepository and runs the module method once.
 */
package app.di.providers6;

import alnevik.AlneVikSource;

import app.member.profile.MemberRepository;

import javax.inject.Provider;

/**
 * Turns the member repository into a AlneVikSource through the module's
 * providePronounLabelProvider.
 */
public final class QuestionnaireServiceFactory implements dagger.internal.Factory <AlneVikSource > {
    private final FamilyDetailsModule module;
    private final Provider <MemberRepository > questionnaireProvider;

    public QuestionnaireServiceFactory(FamilyDetailsModule module , Provider <MemberRepository > questionnaireProvider ){
        this.module = module;
        this.questionnaireProvider = questionnaireProvider;
    }

    public static QuestionnaireServiceFactory create(FamilyDetailsModule module , Provider <MemberRepository > questionnaireProvider ){
        return new QuestionnaireServiceFactory(module , questionnaireProvider);
     }

    /**
     * Static, so a MemberRepository can be passed in directly. A null from
     * providePronounLabelProvider ends in NullPointerException rather than a null AlneVikSource.
     */
    public static AlneVikSource providePolicy(FamilyDetailsModule instance, MemberRepository questionnaire) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePronounLabelProvider(questionnaire));
    }

    @Override
    public AlneVikSource get(){
        // Nothing is cached here: two get() calls mean two questionnaireProvider.get() calls and
        // two module calls.
        return providePolicy(module, this.questionnaireProvider.get());
    }
}
