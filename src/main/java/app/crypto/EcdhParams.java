/*
 * Describes ECDH key generation for one elliptic curve, turning the curve's name into a Bouncy
 * Castle named-curve spec and reporting the matching PGPainless algorithm.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.jce.spec.ECNamedCurveGenParameterSpec;
import org.pgpainless.algorithm.PublicKeyAlgorithm;
import org.pgpainless.key.generation.type.curve.EllipticCurve;

public class EcdhParams implements KeyAlgorithmSpec {
    private final EllipticCurve curve;

    /**
     * Package-private, so outside code goes through of; EcdsaParams reuses it to keep the curve
     * handling.
     */
    EcdhParams(EllipticCurve curve) {
        this.curve = curve;
    }

    public static EcdhParams of(EllipticCurve curve) {
        return new EcdhParams(curve);
    }

    @Override
    public AlgorithmParameterSpec getParameterSpec() {
        return new ECNamedCurveGenParameterSpec(curve.getName());
    }

    @Override
    public PublicKeyAlgorithm getAlgorithm() {
        return PublicKeyAlgorithm.ECDH;
    }

    @Override
    public String getName() {
        return "ECDH";
    }
}
