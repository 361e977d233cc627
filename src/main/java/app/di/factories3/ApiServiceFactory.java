/*
 * Supplies a LaunchAction by resolving a logger, config state, short-code view model and
 * scroll-tracking view from their providers and handing them, with the held ProfileListModule, to
 * the module's createProfileListViewModel. The static provideService holds the module call and the
 * null check, so get() and any caller with ready instances share one path. Beyond the references
 * fixed at construction, the factory keeps no state.
 */
package app.di.factories3;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import launch.processor.LaunchAction;

import lookup.mvi.ConfigState;

import shortcode.ShortCodeViewModel;

import engagement.tracking.ScrollTrackingView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<LaunchAction> {
    private final ProfileListModule module;
    private final Provider<ILogger> iLoggerProvider;
    private final Provider<ConfigState> configStateProvider;
    private final Provider<ShortCodeViewModel> shortCodeViewModelProvider;
    private final Provider<ScrollTrackingView> scrollTrackingViewProvider;

    /**
     * Only stores the providers; none is called until get(), so building the factory resolves
     * nothing.
     */
    public ApiServiceFactory(ProfileListModule module, Provider<ILogger> iLoggerProvider, Provider<ConfigState> configStateProvider, Provider<ShortCodeViewModel> shortCodeViewModelProvider, Provider<ScrollTrackingView> scrollTrackingViewProvider) {
        this.module = module;
        this.iLoggerProvider = iLoggerProvider;
        this.configStateProvider = configStateProvider;
        this.shortCodeViewModelProvider = shortCodeViewModelProvider;
        this.scrollTrackingViewProvider = scrollTrackingViewProvider;
    }

    @Override
    public LaunchAction get() {
        // Every call queries each provider again, left to right, so nothing is cached here, and a
        // provider that throws keeps the later ones from running.
        return provideService(module, iLoggerProvider.get(), configStateProvider.get(), shortCodeViewModelProvider.get(), scrollTrackingViewProvider.get());
    }

    /**
     * Builds a LaunchAction through createProfileListViewModel. The ShortCodeViewModel argument is
     * the type MapperFactory builds. The module's result is returned through
     * Preconditions.checkNotNull.
     */
    public static LaunchAction provideService(ProfileListModule profileListModule, ILogger iLogger, ConfigState configState, ShortCodeViewModel shortCodeViewModel, ScrollTrackingView scrollTrackingView) {
        return Preconditions.checkNotNull(profileListModule.createProfileListViewModel(iLogger, configState, shortCodeViewModel, scrollTrackingView));
    }
}
