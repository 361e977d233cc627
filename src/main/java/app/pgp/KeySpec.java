/*
 * Describes one key to generate: its algorithm spec, an optional subpacket generator holding key
 * flags and preferences, and a primary marker. Instances come from builder through KeySpecBuilder,
 * and PgpKeyRingBuilder reads them through the package-private getters.
 */
package app.pgp;

import org.bouncycastle.openpgp.PGPSignatureSubpacketGenerator;
import org.bouncycastle.openpgp.PGPSignatureSubpacketVector;

import app.crypto.KeyAlgorithmSpec;

public class KeySpec {

  private final KeyAlgorithmSpec algorithmSpec;
  private final PGPSignatureSubpacketGenerator subpacketGenerator;
  private final boolean primary;

  KeySpec(KeyAlgorithmSpec algorithmSpec, PGPSignatureSubpacketGenerator subpacketGenerator,
          boolean primary) {
    this.algorithmSpec = algorithmSpec;
    this.subpacketGenerator = subpacketGenerator;
    this.primary = primary;
  }

  public static KeySpecBuilder builder(KeyAlgorithmSpec algorithmSpec) {
    return new KeySpecBuilder(algorithmSpec);
  }

  KeyAlgorithmSpec getAlgorithmSpec() {
    return algorithmSpec;
  }

  PGPSignatureSubpacketVector generateSubpackets() {
    // Returns null when no generator was given. Otherwise each call builds a new vector from the
    // generator's current state.
    return subpacketGenerator != null ? subpacketGenerator.generate() : null;
  }

  boolean isPrimary() {
    return primary;
  }
}
