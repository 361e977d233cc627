/*
 * Static getProvider delegates to a private instance set to the BouncyCastle subclass, and no code
 * here reassigns it.
 */
package app.crypto.provider;

import java.security.Provider;

public abstract class SecurityProvider {
    private static SecurityProvider instance = new BouncyCastleSecurityProvider();

    public static Provider getProvider() {
        return instance.createProvider();
    }

    protected abstract Provider createProvider();
}
