/*
 * Reuses the ECDH curve handling unchanged and overrides only the algorithm and name, so ECDSA
 * keys get the same named-curve spec.
 */
package app.crypto;

import org.pgpainless.algorithm.PublicKeyAlgorithm;
import org.pgpainless.key.generation.type.curve.EllipticCurve;

public class EcdsaParams extends EcdhParams {
    EcdsaParams(EllipticCurve curve) {
        super(curve);
    }

    public static EcdsaParams createEcdsa(EllipticCurve curve) {
        return new EcdsaParams(curve);
    }

    @Override
    public PublicKeyAlgorithm getAlgorithm() {
        return PublicKeyAlgorithm.ECDSA;
    }

    @Override
    public String getName() {
        return "ECDSA";
    }
}
