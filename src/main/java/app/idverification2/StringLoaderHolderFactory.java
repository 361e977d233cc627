/*
 * Dagger factory that builds DefaultIdVerificationValidator from an IStringLoader and
 * ProfileCardLayoutIds. Both providers are kept. Each get call resolves the string loader first
 * and the settings second, then passes them to newInstance in that order. Code that already holds
 * both dependencies can call newInstance directly without going through providers.
 */
package app.idverification2;

import dagger.internal.Factory;
import app.profile.state.ProfileCardLayoutIds;
import com.zalvara.android.utils.stringloader.IStringLoader;

import javax.inject.Provider;

public final class StringLoaderHolderFactory implements Factory<DefaultIdVerificationValidator> {
    private final Provider<IStringLoader> stringLoaderProvider;
    private final Provider<ProfileCardLayoutIds> settingsProvider;

    public StringLoaderHolderFactory(
            Provider<IStringLoader> stringLoaderProvider,
            Provider<ProfileCardLayoutIds> settingsProvider
    ) {
        this.stringLoaderProvider = stringLoaderProvider;
        this.settingsProvider = settingsProvider;
    }

    public static StringLoaderHolderFactory create(
            Provider<IStringLoader> stringLoaderProvider,
            Provider<ProfileCardLayoutIds> settingsProvider
    ) {
        return new StringLoaderHolderFactory(
                stringLoaderProvider,
                settingsProvider
        );
    }

    public static DefaultIdVerificationValidator newInstance(
            IStringLoader stringLoader,
            ProfileCardLayoutIds settings
    ) {
        // Argument order matches the validator constructor: string loader first, then settings.
        return new DefaultIdVerificationValidator(
                stringLoader,
                settings
        );
    }

    @Override
    public DefaultIdVerificationValidator get() {
        return newInstance(
                this.stringLoaderProvider.get(),
                this.settingsProvider.get()
        );
    }
}
