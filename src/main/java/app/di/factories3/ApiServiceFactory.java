package app.di.factories3;

import com.zalvara.kmm.core.helpers.logging.ILogger;

import launch.processor.LaunchAction;

import lookup.mvi.ConfigState;

import shortcode.ShortCodeViewModel;

import engagement.tracking.ScrollTrackingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<LaunchAction> {
    /**
     * Builds a LaunchAction through createProfileListViewModel. The ShortCodeViewModel argument is
     * the type MapperFactory builds. The module's result is returned through
     * Preconditions.checkNotNull.
     */
    public static LaunchAction provideService(ProfileListModule profileListModule, ILogger iLogger, ConfigState configState, ShortCodeViewModel shortCodeViewModel, ScrollTrackingView scrollTrackingView) {
        return Preconditions.checkNotNull(profileListModule.createProfileListViewModel(iLogger, configState, shortCodeViewModel, scrollTrackingView));
    }
}
