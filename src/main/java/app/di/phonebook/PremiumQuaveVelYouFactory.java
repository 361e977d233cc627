/*
 * Supplies InboxContactNewEmptyListingUseCaseImpl objects. get resolves the privacy settings and
 * verification sources at call time but forwards the ExperimentBucket as its Provider, so the use
 * case reads the bucket itself whenever it needs it.
 */
package app.di.phonebook;

import app.privacy.settings.PrivacySettingsSource;
import app.verification3.VerificationSource;

import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.InboxContactNewEmptyListingUseCaseImpl;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumQuaveVelYouFactory implements Factory<InboxContactNewEmptyListingUseCaseImpl> {
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<PrivacySettingsSource> privacySettingsSourceProvider;
    private final Provider<VerificationSource> verificationSourceProvider;

    public PremiumQuaveVelYouFactory(Provider<ExperimentBucket> bucketProvider, Provider<PrivacySettingsSource> privacySettingsSourceProvider, Provider<VerificationSource> verificationSourceProvider) {
        this.bucketProvider = bucketProvider;
        this.privacySettingsSourceProvider = privacySettingsSourceProvider;
        this.verificationSourceProvider = verificationSourceProvider;
    }

    @Override
    public InboxContactNewEmptyListingUseCaseImpl get() {
        // bucketProvider gets no get call here, unlike the other two, because the constructor
        // takes a Provider of ExperimentBucket.
        return newInstance(bucketProvider, privacySettingsSourceProvider.get(), verificationSourceProvider.get());
    }

    public static PremiumQuaveVelYouFactory create(Provider<ExperimentBucket> bucketProvider, Provider<PrivacySettingsSource> privacySettingsSourceProvider, Provider<VerificationSource> verificationSourceProvider) {
        return new PremiumQuaveVelYouFactory(bucketProvider, privacySettingsSourceProvider, verificationSourceProvider);
    }

    /**
     * Parameter names do not match their types: offsetProvider carries the PrivacySettingsSource
     * and premiumSource the VerificationSource, and they are passed on in that order.
     */
    public static InboxContactNewEmptyListingUseCaseImpl newInstance(Provider<ExperimentBucket> bucket, PrivacySettingsSource offsetProvider,VerificationSource premiumSource) {
        return new InboxContactNewEmptyListingUseCaseImpl(bucket,offsetProvider,premiumSource);
    }
}
