/*
 * Static field setters for InboxListingFragment, one per dependency. Each writes its argument
 * straight into the matching fragment field with no checks, so a null argument is stored as null.
 * Most fields receive ready instances, while the two view-model fields receive Provider objects
 * that the fragment can call later. Each setter touches a separate field, so calls can come in any
 * order, and calling one twice keeps the last value.
 */
package app.inbox.inject;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking;
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel;
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCase;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking;
import com.zalvara.android.feature.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.feature.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment;

import app.bluetick.BlueTickLauncherImpl;
import di.experiment.PremiumContactAccessPolicy;
import app.prinovan.banner.JourneyDispatcher;
import app.inbox.card.ProfileTypeChecker;
import ad.banner.AdBannerVisibilityTracker;
import adbanner.AdClickSink;
import lorrimex.CtaTracker;
import inbox.listing.viewmodel.ProfileListingViewModel;
import inbox.redirection.LandingEligibility;
import inbox.refine.DeletedRefineDialogLauncher;
import inbox.refine.SentRefineDialogLauncher;
import payment.launch.PaymentLauncher;
import tracking.events.EventHandler;

import javax.inject.Provider;

import app.inject2.MembersInjector;

/**
 * Has no fields or constructor of its own; every member here is a static setter that takes the
 * fragment first.
 */
public final class InboxListingFragmentMembersInjector implements MembersInjector<InboxListingFragment> {
    /**
     * Like every setter here, this assigns the field from another package, so the field in
     * InboxListingFragment must stay public for this to compile.
     */
    public static void injectAcceptGatingTracking(InboxListingFragment instance, AcceptGatingTracking acceptGatingTracking) {
        instance.acceptGatingTracking = acceptGatingTracking;
    }

    public static void injectCtaTracker(InboxListingFragment instance, CtaTracker ctaTracker) {
        instance.ctaTracker = ctaTracker;
    }

    public static void injectAdBannerVisibilityTracker(InboxListingFragment instance, AdBannerVisibilityTracker adBannerVisibilityTracker) {
        instance.adBannerVisibilityTracker = adBannerVisibilityTracker;
    }

    public static void injectAdClickSink(InboxListingFragment instance, AdClickSink adClickSink) {
        instance.adClickSink = adClickSink;
    }

    /**
     * Takes the concrete BlueTickLauncherImpl, so the fragment's blueTickLauncher field must be a
     * type that can hold that class.
     */
    public static void injectBlueTickLauncher(InboxListingFragment instance, BlueTickLauncherImpl blueTickLauncherImpl) {
        instance.blueTickLauncher = blueTickLauncherImpl;
    }

    public static void injectDeletedRefineDialogLauncher(InboxListingFragment instance, DeletedRefineDialogLauncher deletedRefineDialogLauncher) {
        instance.deletedRefineDialogLauncher = deletedRefineDialogLauncher;
    }

    public static void injectJourneyDispatcher(InboxListingFragment instance, JourneyDispatcher journeyDispatcher) {
        instance.journeyDispatcher = journeyDispatcher;
    }

    public static void injectPreferenceHelper(InboxListingFragment instance, IPreferenceHelper iPreferenceHelper) {
        instance.preferenceHelper = iPreferenceHelper;
    }

    public static void injectEmptyListingUseCase(InboxListingFragment instance, InboxContactNewEmptyListingUseCase inboxContactNewEmptyListingUseCase) {
        instance.emptyListingUseCase = inboxContactNewEmptyListingUseCase;
    }

    public static void injectEndStateTracking(InboxListingFragment instance, InboxEndStateTracking inboxEndStateTracking) {
        instance.endStateTracking = inboxEndStateTracking;
    }

    public static void injectProfileTypeChecker(InboxListingFragment instance, ProfileTypeChecker profileTypeChecker) {
        instance.profileTypeChecker = profileTypeChecker;
    }

    /**
     * Stores the provider itself, not a view model, so what each later get() returns, shared or
     * new, is up to the provider.
     */
    public static void injectInboxMoreViewModelProvider(InboxListingFragment instance, Provider<InboxMoreViewModel> provider) {
        instance.inboxMoreViewModelProvider = provider;
    }

    public static void injectQrOpenCloseTracking(InboxListingFragment instance, InboxQROpenCloseTracking inboxQROpenCloseTracking) {
        instance.qrOpenCloseTracking = inboxQROpenCloseTracking;
    }

    public static void injectReceivedFiltersTracking(InboxListingFragment instance, InboxReceivedFiltersTracking inboxReceivedFiltersTracking) {
        instance.receivedFiltersTracking = inboxReceivedFiltersTracking;
    }

    public static void injectPremiumContactAccessPolicy(InboxListingFragment instance, PremiumContactAccessPolicy premiumContactAccessPolicy) {
        instance.premiumContactAccessPolicy = premiumContactAccessPolicy;
    }

    public static void injectPaymentLauncher(InboxListingFragment instance, PaymentLauncher paymentLauncher) {
        instance.paymentLauncher = paymentLauncher;
    }

    public static void injectSentRefineDialogLauncher(InboxListingFragment instance, SentRefineDialogLauncher sentRefineDialogLauncher) {
        instance.sentRefineDialogLauncher = sentRefineDialogLauncher;
    }

    public static void injectFilterAndSortKibanaTracking(InboxListingFragment instance, InboxFilterAndSortKibanaTracking inboxFilterAndSortKibanaTracking) {
        instance.filterAndSortKibanaTracking = inboxFilterAndSortKibanaTracking;
    }

    public static void injectLandingEligibility(InboxListingFragment instance, LandingEligibility landingEligibility) {
        instance.landingEligibility = landingEligibility;
    }

    public static void injectEventHandler(InboxListingFragment instance, EventHandler eventHandler) {
        instance.eventHandler = eventHandler;
    }

    /**
     * Follows the same pattern as the InboxMoreViewModel provider: the fragment decides when to
     * ask for a ProfileListingViewModel.
     */
    public static void injectProfileListingViewModelProvider(InboxListingFragment instance, Provider<ProfileListingViewModel> provider) {
        instance.profileListingViewModelProvider = provider;
    }
}
