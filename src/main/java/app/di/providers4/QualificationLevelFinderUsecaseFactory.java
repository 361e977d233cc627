/*
 * Supplies the IQualificationLevelFinderUsercase binding from
 * RegistrationModule.createQualificationLevelFinder, which takes no arguments; the factory's only
 * state is the module.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualificationLevelFinderUsecaseFactory implements Factory<IQualificationLevelFinderUsercase> {
    private final RegistrationModule module;

    public QualificationLevelFinderUsecaseFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Delegates straight to the static method, so get() and direct callers go through the same
     * null check.
     */
    @Override
    public IQualificationLevelFinderUsercase get() {
        return provideQualificationLevelFinderUsecase(this.module);
    }

    public static QualificationLevelFinderUsecaseFactory create(RegistrationModule module2) {
        return new QualificationLevelFinderUsecaseFactory(module2);
    }

    public static IQualificationLevelFinderUsercase provideQualificationLevelFinderUsecase(RegistrationModule module2) {
        // NullPointerException is thrown when the module returns null.
        return Preconditions.checkNotNullFromProvides(module2.createQualificationLevelFinder());
    }
}
