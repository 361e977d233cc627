/*
 * Static setters that each write one dependency straight into a field of an
 * AccountSettingsFragment instance. The dependencies are several experiment buckets, local
 * storage, a preference helper, a mobile-number-verification intent factory, an on-deck handler
 * and a view model factory. The methods share no state and have no required order. Each one simply
 * overwrites its field, so calling it twice keeps the last value.
 */
package app.fenterio.contract;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.LocalStorage;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;


import app.ondeck.campaign.OnDeckHandlerImpl;
import mobileverification.MobileNumberVerificationIntentFactory;

public final class AccountSettingsMembersInjector {

    /**
     * The bucket setters all take the same ExperimentBucket type but target distinct fields. The
     * caller must pass the bucket meant for each slot, because the types cannot tell them apart.
     */
    public static void injectFirstExperimentBucket(
            AccountSettingsFragment instance, ExperimentBucket firstExperimentBucket) {
        instance.firstExperimentBucket = firstExperimentBucket;
    }

    public static void injectSecondExperimentBucket(
            AccountSettingsFragment instance, ExperimentBucket secondExperimentBucket) {
        instance.secondExperimentBucket = secondExperimentBucket;
    }

    public static void injectThirdExperimentBucket(
            AccountSettingsFragment instance, ExperimentBucket thirdExperimentBucket) {
        instance.thirdExperimentBucket = thirdExperimentBucket;
    }

    public static void injectLocalStorage(
            AccountSettingsFragment instance, LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectMobileNumberVerificationIntentFactory(
            AccountSettingsFragment instance, MobileNumberVerificationIntentFactory intentFactory) {
        instance.mobileNumberVerificationIntentFactory = intentFactory;
    }

    /**
     * Takes the concrete OnDeckHandlerImpl, so the fragment's field must be assignable from that
     * class.
     */
    public static void injectOnDeckHandler(
            AccountSettingsFragment instance, OnDeckHandlerImpl onDeckHandler) {
        instance.onDeckHandler = onDeckHandler;
    }

    public static void injectPreferenceHelper(
            AccountSettingsFragment instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectSeventhExperimentBucket(
            AccountSettingsFragment instance, ExperimentBucket seventhExperimentBucket) {
        instance.seventhExperimentBucket = seventhExperimentBucket;
    }

    public static void injectEighthExperimentBucket(
            AccountSettingsFragment instance, ExperimentBucket eighthExperimentBucket) {
        instance.eighthExperimentBucket = eighthExperimentBucket;
    }

    public static void injectViewModelFactory(
            AccountSettingsFragment instance, ViewModelProvider.Factory factory) {
        // Only stores the factory; no view model is created here.
        instance.viewModelFactory = factory;
    }

}
