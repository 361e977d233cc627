/*
 * Combines two public-key filters into one that accepts a key only when both accept it for the
 * same context value of type O.
 */
package app.pgp.filter2;

import org.bouncycastle.openpgp.PGPPublicKey;

import app.pgp.filter.PublicKeyRingFilter;

public class AndPublicKeyFilter<O> extends PublicKeyRingFilter<O> {
    private final PublicKeyRingFilter<O> first;
    private final PublicKeyRingFilter<O> second;

    public AndPublicKeyFilter(PublicKeyRingFilter<O> first, PublicKeyRingFilter<O> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean accept(O in, PGPPublicKey input) {
        // Short-circuits: second is consulted only for keys that first accepted.
        return first.accept(in, input) && second.accept(in, input);
    }
}
