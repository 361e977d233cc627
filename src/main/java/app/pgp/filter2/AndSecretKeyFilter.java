/*
 * Combines two secret-key filters into one that accepts a key only when both accept it for the
 * same context value of type O.
 */
package app.pgp.filter2;

import org.bouncycastle.openpgp.PGPSecretKey;

import app.pgp.filter.SecretKeyRingFilter;

public class AndSecretKeyFilter<O> extends SecretKeyRingFilter<O> {
    private final SecretKeyRingFilter<O> first;
    private final SecretKeyRingFilter<O> second;

    public AndSecretKeyFilter(SecretKeyRingFilter<O> first, SecretKeyRingFilter<O> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean accept(O in, PGPSecretKey input) {
        // Short-circuits: when first rejects the key, second is never called.
        return first.accept(in, input) && second.accept(in, input);
    }
}
