/*
 * Contract for a key type: generation parameters, PGP algorithm and a name.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

import org.pgpainless.algorithm.PublicKeyAlgorithm;

public interface KeyAlgorithmSpec {
    AlgorithmParameterSpec getParameterSpec();
    PublicKeyAlgorithm getAlgorithm();
    String getName();
}
