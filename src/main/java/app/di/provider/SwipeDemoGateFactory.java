/*
 * Supplies SwipeDemoGate by combining a SwipeDemoUseCase and a PrefsStore in
 * ProfileEngagementModule.provideMatchesSwipeDemoUseCase. Each get() resolves the use case first
 * and the store second, then goes through the static provideSwipeDemoGate, which throws
 * NullPointerException if the module returns null. The two input types are the output types of
 * SwipeDemoUseCaseFactory and AuthPreferenceFactory.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import prefs.PrefsStore;
import engagement.swipedemo.SwipeDemoGate;
import engagement.swipedemo.SwipeDemoUseCase;

import javax.inject.Provider;

public final class SwipeDemoGateFactory implements Factory<SwipeDemoGate> {
    private final ProfileEngagementModule module;
    private final Provider<SwipeDemoUseCase> dataSource;
    private final Provider<PrefsStore> mapper;

    public SwipeDemoGateFactory(ProfileEngagementModule module, Provider<SwipeDemoUseCase> dataSource, Provider<PrefsStore> mapper) {
        this.module = module;
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    public static SwipeDemoGateFactory create(ProfileEngagementModule module, Provider<SwipeDemoUseCase> dataSource, Provider<PrefsStore> mapper) {
        return new SwipeDemoGateFactory(module, dataSource, mapper);
    }

    public static SwipeDemoGate provideSwipeDemoGate(ProfileEngagementModule instance, SwipeDemoUseCase dataSource, PrefsStore mapper) {
        return Preconditions.checkNotNull(instance.provideMatchesSwipeDemoUseCase(dataSource, mapper));
    }

    @Override
    public SwipeDemoGate get() {
        return provideSwipeDemoGate(module, this.dataSource.get(), this.mapper.get());
    }
}
