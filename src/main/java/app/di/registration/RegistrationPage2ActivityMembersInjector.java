/*
 * Static setters that write twelve dependencies into fields of a RegistrationPage2Activity. Most
 * method and parameter names do not match what is set, so the field written by each is the
 * reliable guide: for example injectAnalytics stores an ExperimentStore. Every setter is a single
 * assignment with no checks, so call order does not matter.
 */
package app.di.registration;

import app.auth2.LoginRepository;

import app.dispatchers.DispatcherProvider;

import app.inject2.MembersInjector;

import app.registration.label.ExperimentPreferences;

import app.session5.AccessTokenProvider;

import auth.AuthSession;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity;

import experiments.di.ExperimentStore;

import form.FormHelper;

import javax.inject.Provider;

import navigation.LoginNavigation;

import photo.upload.view.RegPhotoUploadIntents;

import registration.page2.Page2ViewModel;

import registration.profile.RegInputDataHolder;

public final class RegistrationPage2ActivityMembersInjector implements MembersInjector<RegistrationPage2Activity> {

    /**
     * Writes an AccessTokenProvider into accessTokenProvider, not a registration helper.
     */
    public static void injectRegistrationHelper(final RegistrationPage2Activity instance, final AccessTokenProvider registrationHelper) {
        instance.accessTokenProvider = registrationHelper;
    }

    public static void injectSessionStore(final RegistrationPage2Activity instance, final LoginRepository registrationFlow) {
        instance.loginRepository = registrationFlow;
    }

    /**
     * Sets loginNavigation with a LoginNavigation, not a validator.
     */
    public static void injectValidator(final RegistrationPage2Activity instance, final LoginNavigation validator) {
        instance.loginNavigation = validator;
    }

    /**
     * Sets dispatcherProvider; injectDispatcherProvider below sets a different field.
     */
    public static void injectNavigator(final RegistrationPage2Activity instance, final DispatcherProvider navigator) {
        instance.dispatcherProvider = navigator;
    }

    public static void injectAnalytics(final RegistrationPage2Activity instance, final ExperimentStore analytics) {
        instance.experimentStore = analytics;
    }

    public static void injectPreferenceHelper(final RegistrationPage2Activity instance, final IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    /**
     * Sets authSession with an AuthSession, not a profile repository.
     */
    public static void injectProfileRepository(final RegistrationPage2Activity instance, final AuthSession profileRepository) {
        instance.authSession = profileRepository;
    }

    /**
     * Sets regInputDataHolder, not a photo uploader.
     */
    public static void injectPhotoUploader(final RegistrationPage2Activity instance, final RegInputDataHolder photoUploader) {
        instance.regInputDataHolder = photoUploader;
    }

    /**
     * Sets regPhotoUploadIntents, not an experiment helper.
     */
    public static void injectExperimentHelper(final RegistrationPage2Activity instance, final RegPhotoUploadIntents experimentHelper) {
        instance.regPhotoUploadIntents = experimentHelper;
    }

    /**
     * Sets experimentPreferences with an ExperimentPreferences, not a location helper.
     */
    public static void injectLocationHelper(final RegistrationPage2Activity instance, final ExperimentPreferences locationHelper) {
        instance.experimentPreferences = locationHelper;
    }

    public static void injectFormHelper(final RegistrationPage2Activity instance, final FormHelper formHelper) {
        instance.formHelper = formHelper;
    }

    /**
     * Stores the Provider itself, not a Page2ViewModel, in page2ViewModelProvider, so no view
     * model is built by this call.
     */
    public static void injectDispatcherProvider(final RegistrationPage2Activity instance, final Provider<Page2ViewModel> dispatcherProvider) {
        instance.page2ViewModelProvider = dispatcherProvider;
    }
}
