/*
 * Writes twelve dependencies into fields of a ValdaTecContainerFragment, with one static method
 * per field. Each method is a single assignment with no checks, so a null argument is stored as it
 * is. No method reads a field that another one sets, so they can be called in any order.
 */
package valdatec;

import androidx.lifecycle.ViewModelProvider;

import app.bluetick.BlueTickLauncherImpl;
import app.draft2.Free2FreeVisibilityChecker;
import app.prinovan.banner.JourneyDispatcher;
import app.navigation3.PanelItemMapper;
import app.notification.contextual.ContextualLayer;
import app.onboarding.layer.WelcomeLayerChecker;
import app.profile.state2.ProfileDetailIntentFactory;
import app.tracking.profile.ProfileTracker;
import app.tracking2.TrackerManager;
import payment.launch.PaymentLauncher;

import com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment.ValdaTecContainerFragment;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;

import app.inject2.MembersInjector;

public final class ValdaTecContainerFragment_MembersInjector implements MembersInjector<ValdaTecContainerFragment> {
    /**
     * The method and parameter names here don't match the types: injectConfig stores a
     * ProfileTracker, in field n.
     */
    public static void injectConfig(ValdaTecContainerFragment instance, ProfileTracker profileTracker) {
        instance.n = profileTracker;
    }

    /**
     * injectViewModelStore takes a BlueTickLauncherImpl, not a view model store, and assigns it to
     * p.
     */
    public static void injectViewModelStore(ValdaTecContainerFragment instance,
            BlueTickLauncherImpl contextualEntryNavigator) {
        instance.p = contextualEntryNavigator;
    }

    public static void injectSessionStore(ValdaTecContainerFragment instance, JourneyDispatcher sessionStore) {
        instance.z = sessionStore;
    }

    public static void injectNavigator(ValdaTecContainerFragment instance, ContextualLayer navigator) {
        instance.o = navigator;
    }

    public static void injectFilterState(ValdaTecContainerFragment instance, PanelItemMapper filterState) {
        instance.C = filterState;
    }

    /**
     * injectDataRepository receives a PaymentLauncher, and callers must pass that type whatever
     * the method name suggests.
     */
    public static void injectDataRepository(ValdaTecContainerFragment instance, PaymentLauncher dataRepository) {
        instance.s = dataRepository;
    }

    public static void injectTracker(ValdaTecContainerFragment instance, ProfileDetailIntentFactory tracker) {
        instance.w = tracker;
    }

    public static void injectDialogHelper(ValdaTecContainerFragment instance,
            Free2FreeVisibilityChecker dialogHelper) {
        instance.l = dialogHelper;
    }

    public static void injectSnowPlowTracker(ValdaTecContainerFragment instance, SnowPlowBatchTracker snowPlowTracker) {
        instance.t = snowPlowTracker;
    }

    /**
     * The parameter called policy is a TrackerManager, which is stored in x.
     */
    public static void injectPolicy(ValdaTecContainerFragment instance, TrackerManager policy) {
        instance.x = policy;
    }

    public static void injectAnalytics(ValdaTecContainerFragment instance, WelcomeLayerChecker analytics) {
        instance.m = analytics;
    }

    public static void injectViewModelFactory(ValdaTecContainerFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        // Only this method takes a ViewModelProvider.Factory, and it fills field h.
        instance.h = viewModelFactory;
    }
}
