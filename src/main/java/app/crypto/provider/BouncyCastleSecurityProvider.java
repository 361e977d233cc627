/*
 * Supplies one BouncyCastleProvider, built when the class initializes; each createProvider call
 * returns that same shared object.
 */
package app.crypto.provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleSecurityProvider extends SecurityProvider {
    private static final Provider PROVIDER = new BouncyCastleProvider();

    @Override
    public Provider createProvider() {
        return PROVIDER;
    }
}
