/*
 * Copies dependencies into a DrBlueTickVerificationFragment's fields, acting as a Dagger members
 * injector. The constructor only stores eight providers. injectMembers then calls get() on six of
 * them and hands the two ExperimentBucket providers over unresolved. Each static inject method
 * performs one assignment and can be used on its own, without building this class. The fragment
 * sits in another package, so every target field must be public for these assignments to compile.
 */
package app.bluetick.injection;

import androidx.lifecycle.ViewModelProvider;

import app.tracking.preference.BlueTickTracker;

import app.member.profile.MemberRepository;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_blue_tick.DrBlueTickVerificationFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel;

import javax.inject.Provider;

import payment.launch.PaymentLauncher;

public final class DrBlueTickVerificationFragmentMembersInjector implements dagger.MembersInjector<DrBlueTickVerificationFragment> {
    /**
     * This provider goes to the fragment as the Provider itself. An ExperimentBucket is therefore
     * requested only when the fragment calls get(), not at injection time.
     */
    private final Provider<ExperimentBucket> experimentBucketProvider;
    /**
     * Holds a BlueTickTracker provider whose value is stored in the fragment's userSession field,
     * so go by the type, not the name.
     */
    private final Provider<BlueTickTracker> userSessionProvider;
    private final Provider<ExperimentBucket> secondExperimentBucketProvider;
    private final Provider<MemberRepository> questionnaireRepositoryProvider;
    private final Provider<PaymentLauncher> navigatorProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<BlueTickFlowViewModel.ViewModelFactory> verificationUseCaseProvider;

    /**
     * The first and third parameters share the type Provider<ExperimentBucket>, so swapping them
     * still compiles and crosses the two bucket fields. The other six types all differ, so the
     * compiler catches any reordering among them. No provider is called here.
     */
    public DrBlueTickVerificationFragmentMembersInjector(Provider<ExperimentBucket> experimentBucketProvider, Provider<BlueTickTracker> userSessionProvider, Provider<ExperimentBucket> secondExperimentBucketProvider, Provider<MemberRepository> questionnaireRepositoryProvider, Provider<PaymentLauncher> navigatorProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<BlueTickFlowViewModel.ViewModelFactory> verificationUseCaseProvider) {
        this.experimentBucketProvider = experimentBucketProvider;
        this.userSessionProvider = userSessionProvider;
        this.secondExperimentBucketProvider = secondExperimentBucketProvider;
        this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.verificationUseCaseProvider = verificationUseCaseProvider;
    }

    @Override
    public void injectMembers(DrBlueTickVerificationFragment instance) {
        // Runs the eight assignments in a fixed order. If a get() below throws, the fields set
        // before it keep their values and the rest stay unset, leaving the fragment partly
        // injected.
        injectExperimentBucket(instance, experimentBucketProvider);
        // The tracker is fetched once per injectMembers call, and the fragment keeps that instance
        // until it is injected again.
        injectUserSession(instance, userSessionProvider.get());
        injectSecondExperimentBucket(instance, secondExperimentBucketProvider);
        injectQuestionnaireRepository(instance, questionnaireRepositoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectPreferenceHelper(instance, preferenceHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectVerificationUseCase(instance, verificationUseCaseProvider.get());
    }
    /**
     * Takes a Provider, not a value, so the fragment's experimentBucket field must be declared as
     * Provider<ExperimentBucket>.
     */
    public static void injectExperimentBucket(DrBlueTickVerificationFragment instance, Provider <ExperimentBucket > experimentBucket) {
        instance.experimentBucket = experimentBucket;
    }

    public static void injectUserSession(DrBlueTickVerificationFragment instance, BlueTickTracker userSession) {
        instance.userSession = userSession;
    }

    public static void injectSecondExperimentBucket(DrBlueTickVerificationFragment instance, Provider <ExperimentBucket > secondExperimentBucket) {
        instance.secondExperimentBucket = secondExperimentBucket;
    }

    public static void injectQuestionnaireRepository(DrBlueTickVerificationFragment instance, MemberRepository questionnaireRepository) {
        instance.questionnaireRepository = questionnaireRepository;
    }

    public static void injectNavigator(DrBlueTickVerificationFragment instance, PaymentLauncher navigator) {
        instance.navigator = navigator;
    }

    public static void injectPreferenceHelper(DrBlueTickVerificationFragment instance, IPreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectViewModelFactory(DrBlueTickVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectVerificationUseCase(DrBlueTickVerificationFragment instance, BlueTickFlowViewModel.ViewModelFactory verificationUseCase) {
        instance.verificationUseCase = verificationUseCase;
    }
}
