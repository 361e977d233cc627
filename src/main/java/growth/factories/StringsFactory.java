/*
 * Supplies VerificationProofLabels by passing an IPreferenceHelper and an IStringLoader to
 * provideVerificationProofLabels on AppModule.deviceConstants. Both are resolved from their
 * providers on each get() call.
 */
package growth.factories;

import app.bluetick.eligibility.VerificationProofLabels;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

public final class StringsFactory implements dagger.internal.Factory<VerificationProofLabels> {
    private final Provider<IPreferenceHelper> preferenceProvider;

    private final Provider<IStringLoader> loaderProvider;

    public StringsFactory(Provider<IPreferenceHelper> preferenceProvider, Provider<IStringLoader> loaderProvider) {
        this.preferenceProvider = preferenceProvider;
        this.loaderProvider = loaderProvider;
    }

    public static StringsFactory create(Provider<IPreferenceHelper> preferenceProvider, Provider<IStringLoader> loaderProvider) {
        return new StringsFactory(preferenceProvider, loaderProvider);
    }

    /**
     * Returns whatever the module builds after a null check that throws NullPointerException. The
     * labels produced here are one of the inputs IdVerificationFactory takes.
     */
    public static VerificationProofLabels provide(IPreferenceHelper preference, IStringLoader loader) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideVerificationProofLabels(preference, loader));
    }

    @Override
    public VerificationProofLabels get() {
        return provide(preferenceProvider.get(), loaderProvider.get());
    }
}
