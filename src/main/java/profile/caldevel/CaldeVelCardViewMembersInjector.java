/*
 * Performs field injection for CaldeVelCardView: eight static methods each take the view and one
 * dependency and store it directly in one field of the view. Those fields must therefore be
 * reachable from this package. None of the methods checks for null or depends on another, so they
 * can run in any order, and a null argument simply leaves that field null. Each method name does
 * not always match the type it assigns, so check the field it writes.
 */
package profile.caldevel;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.matches.premium.card.CaldeVelCardView;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import app.actions.CtaPresenter;
import filteredout.injection.ContactFilterTracker;
import payment.launch.PaymentLauncher;
import relationship.RelationshipRepository2;
import app.inject2.MembersInjector;

/**
 * Static setters, each assigning one dependency to a CaldeVelCardView field. They only
 * assign, so every one must run before the view reads that field.
 */
public final class CaldeVelCardViewMembersInjector implements MembersInjector<CaldeVelCardView> {
    public static void injectConfig(CaldeVelCardView caldeVelCardView, ContactFilterTracker contactFilterTracker) {
        caldeVelCardView.contactFilterTracker = contactFilterTracker;
    }

    public static void injectNavigator(CaldeVelCardView caldeVelCardView, PaymentLauncher paymentLauncher) {
        caldeVelCardView.paymentLauncher = paymentLauncher;
    }

    public static void injectPreferenceHelper(CaldeVelCardView caldeVelCardView, AppPreferenceHelper appPreferenceHelper) {
        caldeVelCardView.preferenceHelper = appPreferenceHelper;
    }

    public static void injectEventTracker(CaldeVelCardView caldeVelCardView, CtaPresenter ctaPresenter) {
        caldeVelCardView.ctaPresenter = ctaPresenter;
    }

    public static void injectSession(CaldeVelCardView caldeVelCardView, RelationshipRepository2 relationshipRepository2) {
        caldeVelCardView.relationshipRepository = relationshipRepository2;
    }

    public static void injectBatchTracker(CaldeVelCardView caldeVelCardView, SnowPlowBatchTracker snowPlowBatchTracker) {
        caldeVelCardView.batchTracker = snowPlowBatchTracker;
    }

    public static void injectTrueViewTracking(CaldeVelCardView caldeVelCardView, TrueViewTracking trueViewTracking) {
        caldeVelCardView.trueViewTracking = trueViewTracking;
    }

    /**
     * ProfileCarouselViewModel is not imported, so it resolves to the type of that name in this
     * package.
     */
    public static void injectDataSource(CaldeVelCardView caldeVelCardView, ProfileCarouselViewModel profileCarouselViewModel) {
        caldeVelCardView.profileCarouselViewModel = profileCarouselViewModel;
    }
}
