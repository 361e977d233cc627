/*
 * Dagger factory that builds a ContactDataSourceImpl from a ProfileDataSource and an
 * IPreferenceHelper. create stores the two providers, and each get call resolves both and passes
 * them to newInstance.
 */
package app.contact2;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import app.profile.state2.ProfileDataSource;
import dagger.internal.Factory;

public final class PreferenceHelperFactory implements Factory<ContactDataSourceImpl> {
    private final Provider<ProfileDataSource> sourceProvider;

    private final Provider<IPreferenceHelper> helperProvider;

    public PreferenceHelperFactory(Provider<ProfileDataSource> profileDataSourceProvider,
                                   Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.sourceProvider = profileDataSourceProvider;
        this.helperProvider = preferenceHelperProvider;
    }

    public static PreferenceHelperFactory create(Provider<ProfileDataSource> profileDataSourceProvider,
                                                 Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new PreferenceHelperFactory(profileDataSourceProvider, preferenceHelperProvider);
    }

    /**
     * Lets callers that already hold both dependencies build one without providers; get delegates
     * here.
     */
    public static ContactDataSourceImpl newInstance(ProfileDataSource profileDataSource,
                                                    IPreferenceHelper preferenceHelper) {
        return new ContactDataSourceImpl(profileDataSource, preferenceHelper);
    }

    @Override
    public ContactDataSourceImpl get() {
        // Both providers are queried on every call, so whether the dependencies are shared depends
        // on their scoping; the ContactDataSourceImpl itself is always new.
        return newInstance(sourceProvider.get(), helperProvider.get());
    }
}
