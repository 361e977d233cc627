/*
 * Provides a single static helper that forwards nine already-resolved collaborators to
 * ProfileListModule.provideProfileListHelper and null-checks the ProfileListViewModel it returns.
 * The class keeps no fields and is not a Factory, so the caller owns dependency resolution.
 * Arguments are matched to the module purely by position, so their order in this signature must
 * track the module method's order.
 */
package app.di.provider;

import app.engagement.contracts.EligibilityChecker;
import app.dispatchers.DispatcherProvider;
import dynamicposition.DynamicPositionItems;
import profile.gating.ProfileListLimiter;
import dagger.internal.Preconditions;
import app.profile.list.PagingState;
import app.profile.list.ProfileListStore;
import app.profile.list2.ProfileListViewModel;
import engagement.tracking.ScrollTrackingView;
import app.tabcount.ProfileTypeCountSource;
import tracking.events.EventHandler;

public final class ScreenModelFactory {
    public static ProfileListViewModel provideScreenModel(ProfileListModule instance, DispatcherProvider dispatcherProvider, ProfileListStore profileListStore, PagingState pagingState, DynamicPositionItems dynamicPositionItems, ProfileTypeCountSource profileTypeCountSource, EventHandler eventHandler, ScrollTrackingView scrollTrackingView, EligibilityChecker eligibilityChecker, ProfileListLimiter profileListLimiter) {
        return Preconditions.checkNotNull(instance.provideProfileListHelper(dispatcherProvider, profileListStore, pagingState, dynamicPositionItems, profileTypeCountSource, eventHandler, scrollTrackingView, eligibilityChecker, profileListLimiter));
    }
}
