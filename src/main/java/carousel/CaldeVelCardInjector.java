package carousel;

import com.zalvara.android.feature.matches_listing.presentation.views.MatchesCaldeVelProfileCardView;

import app.profile5.ContactDirectlyViewModel;

import app.inject2.MembersInjector;

/**
 * A MembersInjector implementation for {@link MatchesCaldeVelProfileCardView} that injects its dependencies.
 */
public final class CaldeVelCardInjector implements MembersInjector<MatchesCaldeVelProfileCardView> {
    /**
     * Constructs a MembersInjector implementation for {@link MatchesCaldeVelProfileCardView}.
     */
    public CaldeVelCardInjector() { }

    // Typed injector implementations

    /** Injects dependency into the {@link MatchesCaldeVelProfileCardView#contactDirectlyViewModel} field. */
    public static void injectDependency(
            MatchesCaldeVelProfileCardView instance,
            ContactDirectlyViewModel dependency
    ) {
        // Plain field assignment with no null check. Calling it again overwrites the earlier view
        // model.
        instance.contactDirectlyViewModel = dependency;
    }
}
