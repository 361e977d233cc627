package app.pgp.filter;

import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRing;

/**
 * Base class for filtering secret keys based on their owner.
 *
 * @param <Owner> Owner type
 */
public abstract class SecretKeyRingFilter<Owner>
        implements KeyRingFilter<PGPSecretKey, PGPSecretKeyRing, Owner> {
}
