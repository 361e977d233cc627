/*
 * Two-step builder for KeySpec. The constructor takes the algorithm, withKeyFlags records the
 * flags, and the returned step's build adds default algorithm preferences before producing the
 * spec. Every stage writes into the one PGPSignatureSubpacketGenerator owned by this builder.
 */
package app.pgp;

import org.bouncycastle.bcpg.sig.Features;
import org.bouncycastle.openpgp.PGPSignatureSubpacketGenerator;
import org.pgpainless.algorithm.AlgorithmSuite;
import org.pgpainless.algorithm.KeyFlag;

import app.crypto.KeyAlgorithmSpec;

public class KeySpecBuilder {
  private KeyAlgorithmSpec algorithmSpec;
  private PGPSignatureSubpacketGenerator subpacketGenerator = new PGPSignatureSubpacketGenerator();

  KeySpecBuilder(KeyAlgorithmSpec algorithmSpec) {
    this.algorithmSpec = algorithmSpec;
  }

  public KeySpecFlagsStep withKeyFlags(KeyFlag... keyFlags) {
    // The flags are combined into one bitmask and stored as a non-critical subpacket.
    subpacketGenerator.setKeyFlags(false, KeyFlag.toBitmask(keyFlags));
    return new KeySpecBuilderStep();
  }

  class KeySpecBuilderStep implements KeySpecFlagsStep {
    @Override
    public KeySpec build() {
      AlgorithmSuite algorithms = AlgorithmSuite.getDefaultAlgorithmSuite();
      subpacketGenerator.setPreferredCompressionAlgorithms(false, algorithms.getCompressionAlgorithmIds());
      subpacketGenerator.setPreferredSymmetricAlgorithms(false, algorithms.getSymmetricKeyAlgorithmIds());
      subpacketGenerator.setPreferredHashAlgorithms(false, algorithms.getHashAlgorithmIds());
      subpacketGenerator.setFeature(false, Features.FEATURE_MODIFICATION_DETECTION);
      // Specs built here are never marked primary. In PgpKeyRingBuilder, the primary key is chosen
      // by position in its list.
      return new KeySpec(algorithmSpec, subpacketGenerator, false);
    }
  }
}
