/*
 * Static helpers inject dependencies into a RegistrationRedesignPage2Activity by assigning each
 * argument to one of its fields, one method per field. Most fields receive a single service, such
 * as an AccessTokenProvider or an OnDeckRepository. providerHelper instead receives a Provider of
 * Page2RedesignViewModel, so the activity can obtain the view model itself when needed. The
 * methods are independent and only assign, so any call order works and null arguments are stored
 * unchanged.
 */
package app.registration.injection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity;

import auth.AuthSession;

import app.registration.RegistrationSync;

import app.auth2.LoginRepository;

import app.session5.AccessTokenProvider;

import app.dispatchers.DispatcherProvider;

import navigation.LoginNavigation;

import app.registration.event.Page2RedesignViewModel;

import app.registration.label.MemberExperimentTracker;

import app.bluetick.eligibility.BlueTickEligibility;

import app.verification5.PhoneVerificationChecker;

import app.idverification.IdVerificationWidgets;

import app.rereg.ReRegCheck;

import app.state4.ReadyState;

import photo.upload.view.RegPhotoUploadIntents;

import experiments.di.ExperimentSource;

import registration.profile.RegInputDataHolder;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class RegistrationRedesignPage2Activity_MembersInjector implements MembersInjector<RegistrationRedesignPage2Activity> {
    /**
     * Each inject method overwrites its field, so injecting the same activity twice keeps only the
     * latest value.
     */
    public static void injectSessionHelper(RegistrationRedesignPage2Activity $this,
                                           AccessTokenProvider sessionHelper) {
        $this.sessionHelper = sessionHelper;
    }

    public static void injectAnalyticsHelper(RegistrationRedesignPage2Activity $this,
                                             LoginRepository analyticsHelper) {
        $this.analyticsHelper = analyticsHelper;
    }

    public static void injectLocaleHelper(RegistrationRedesignPage2Activity $this,
                                          LoginNavigation localeHelper) {
        $this.localeHelper = localeHelper;
    }

    /**
     * The photoRepository field takes a DispatcherProvider, so callers supply that type here.
     */
    public static void injectPhotoRepository(RegistrationRedesignPage2Activity $this,
                                             DispatcherProvider photoRepository) {
        $this.photoRepository = photoRepository;
    }

    public static void injectConfigHelper(RegistrationRedesignPage2Activity $this,
                                          ExperimentSource configHelper) {
        $this.configHelper = configHelper;
    }

    public static void injectAdvertisingHelper(RegistrationRedesignPage2Activity $this,
                                               ReadyState advertisingHelper) {
        $this.advertisingHelper = advertisingHelper;
    }

    public static void injectOnDeckRepository(RegistrationRedesignPage2Activity $this,
                                              OnDeckRepository onDeckRepository) {
        $this.onDeckRepository = onDeckRepository;
    }

    /**
     * deviceHelper and cacheHelper both take RegPhotoUploadIntents; whether they end up holding
     * one shared instance or two separate ones depends entirely on what the caller passes.
     */
    public static void injectDeviceHelper(RegistrationRedesignPage2Activity $this,
                                          RegPhotoUploadIntents deviceHelper) {
        $this.deviceHelper = deviceHelper;
    }

    /**
     * preferenceHelper and secondaryPreferenceHelper share the IPreferenceHelper type, so the
     * compiler cannot tell them apart; passing the instances to the wrong methods still compiles
     * but swaps the two helpers.
     */
    public static void injectPreferenceHelper(RegistrationRedesignPage2Activity $this,
                                              IPreferenceHelper preferenceHelper) {
        $this.preferenceHelper = preferenceHelper;
    }

    public static void injectSecondaryPreferenceHelper(RegistrationRedesignPage2Activity $this,
                                                       IPreferenceHelper secondaryPreferenceHelper) {
        $this.secondaryPreferenceHelper = secondaryPreferenceHelper;
    }

    public static void injectPhotoUploadHelper(RegistrationRedesignPage2Activity $this,
                                               MemberExperimentTracker photoUploadHelper) {
        $this.photoUploadHelper = photoUploadHelper;
    }

    public static void injectNavigationHelper(RegistrationRedesignPage2Activity $this,
                                              AuthSession navigationHelper) {
        $this.navigationHelper = navigationHelper;
    }

    public static void injectLoginHelper(RegistrationRedesignPage2Activity $this,
                                         RegistrationSync loginHelper) {
        $this.loginHelper = loginHelper;
    }

    public static void injectProfileHelper(RegistrationRedesignPage2Activity $this,
                                           RegInputDataHolder profileHelper) {
        $this.profileHelper = profileHelper;
    }

    public static void injectCacheHelper(RegistrationRedesignPage2Activity $this,
                                         RegPhotoUploadIntents cacheHelper) {
        $this.cacheHelper = cacheHelper;
    }

    public static void injectValidationHelper(RegistrationRedesignPage2Activity $this,
                                              ReRegCheck validationHelper) {
        $this.validationHelper = validationHelper;
    }

    public static void injectStateHelper(RegistrationRedesignPage2Activity $this,
                                         BlueTickEligibility stateHelper) {
        $this.stateHelper = stateHelper;
    }

    public static void injectPagerHelper(RegistrationRedesignPage2Activity $this,
                                         PhoneVerificationChecker pagerHelper) {
        $this.pagerHelper = pagerHelper;
    }

    public static void injectSearchHelper(RegistrationRedesignPage2Activity $this,
                                          IdVerificationWidgets searchHelper) {
        $this.searchHelper = searchHelper;
    }

    /**
     * Stores the provider rather than a view model, so the activity chooses when to call get, and
     * each call may yield a new instance depending on the provider's scoping.
     */
    public static void injectProviderHelper(RegistrationRedesignPage2Activity $this,
                                            Provider<Page2RedesignViewModel> providerHelper) {
        $this.providerHelper = providerHelper;
    }
}
