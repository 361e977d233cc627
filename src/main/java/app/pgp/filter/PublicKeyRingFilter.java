package app.pgp.filter;

import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyRing;

/**
 * Base class for filtering public keys based on their owner.
 *
 * @param <Owner> Owner type
 */
public abstract class PublicKeyRingFilter<Owner>
        implements KeyRingFilter<PGPPublicKey, PGPPublicKeyRing, Owner> {
}
