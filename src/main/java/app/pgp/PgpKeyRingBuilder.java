/*
 * Generates an OpenPGP key ring with a certifying primary key and subkeys. Key specs collect in
 * pendingKeySpecs, and addKey puts the certifying spec at index 0. The inner step classes store
 * the user ID and passphrase in the outer fields, which generate reads later. generate builds the
 * primary key from the first spec, self-certifies the user ID, adds every remaining spec as a
 * subkey and empties the list.
 */
package app.pgp;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.crypto.EcdhParams;
import app.crypto.EcdsaParams;
import app.crypto.KeyAlgorithmSpec;
import app.crypto.provider.SecurityProvider;
import org.pgpainless.key.collection.PGPKeyRing;
import org.pgpainless.util.Passphrase;

import org.bouncycastle.openpgp.PGPEncryptedData;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPKeyPair;
import org.bouncycastle.openpgp.PGPKeyRingGenerator;
import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPSecretKeyRing;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureSubpacketVector;
import org.bouncycastle.openpgp.operator.PBESecretKeyEncryptor;
import org.bouncycastle.openpgp.operator.PGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.PGPDigestCalculator;
import org.bouncycastle.openpgp.operator.PGPDigestCalculatorProvider;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyEncryptorBuilder;
import org.pgpainless.algorithm.HashAlgorithm;
import org.pgpainless.algorithm.KeyFlag;
import org.pgpainless.key.generation.type.curve.EllipticCurve;

public class PgpKeyRingBuilder implements KeyRingBuilder {

  private final Charset utf8Charset = Charset.forName("UTF-8");
  /**
   * Ordered key specs awaiting generation. Index 0 becomes the primary key and the rest become
   * subkeys, and generate empties the list.
   */
  private List<KeySpec> pendingKeySpecs = new ArrayList<>();
  private String userName;
  /**
   * Set or reset by PassphraseStep; createEncryptor reads it and then clears its characters.
   */
  private Passphrase passphrase;

  // The certification key is placed first so that it becomes the primary key.
  @Override
  public KeyRingBuilder.IdentityChoice addKey(KeySpec keySpec) {
    requireCertifyFlag(keySpec);
    // Index 0 puts this spec ahead of any spec added earlier with addKeySpec. A later addKey call
    // would push this one back in turn.
    pendingKeySpecs.add(0, keySpec);
    return new IdentityStep();
  }

  private boolean hasCertifyFlag(KeySpec keySpec) {
    // Reads the key flags from a newly generated subpacket vector. In generateWithPassphrase the
    // ECDSA spec passes this check, while the ECDH spec, which has only encryption flags, would be
    // rejected.
    PGPSignatureSubpacketVector subpackets = keySpec.generateSubpackets();
    return KeyFlag.hasKeyFlag(subpackets.getKeyFlags(), KeyFlag.CERTIFY_OTHER);
  }

  private void requireCertifyFlag(KeySpec keySpec) {
    if (!hasCertifyFlag(keySpec)) {
      throw new IllegalArgumentException("Certification Key MUST have KeyFlag CERTIFY_OTHER");
    }
  }

  public PGPKeyRing generate(String userId) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, PGPException {
    return generateWithPassphrase(userId, null);
  }

  public PGPKeyRing generateWithPassphrase(String userId, String passphraseArg) throws PGPException, NoSuchAlgorithmException,
          InvalidAlgorithmParameterException {
    EllipticCurve curve = EllipticCurve._P256;
    // Despite its name, this ECDH spec ends up as a subkey, because addKey below inserts the
    // certifying ECDSA spec in front of it.
    KeySpec primaryKey = KeySpec.builder(EcdhParams.of(curve))
            .withKeyFlags(KeyFlag.ENCRYPT_STORAGE, KeyFlag.ENCRYPT_COMMS)
            .build();

    // Trace: addKeySpec appends ECDH, giving [ECDH]; addKey inserts ECDSA at index 0, giving
    // [ECDSA, ECDH]; then withUserId stores the user ID.
    PassphraseChoice passphraseStep = addKeySpec(primaryKey)
            .addKey(KeySpec.builder(EcdsaParams.createEcdsa(curve))
                    .withKeyFlags(KeyFlag.AUTHENTICATION, KeyFlag.CERTIFY_OTHER, KeyFlag.SIGN_DATA)
                    .build())
            .withUserId(userId);

    return passphraseArg == null ?
            passphraseStep.withoutPassphrase().generate() :
            passphraseStep.withPassphrase(new Passphrase(passphraseArg.toCharArray())).generate();
  }

  /**
   * Appends without the CERTIFY_OTHER check that addKey applies. It returns the builder so that
   * addKey, the only way on to generation, can follow.
   */
  public KeyRingBuilder addKeySpec(KeySpec keySpec) {
    pendingKeySpecs.add(keySpec);
    return this;
  }


  class IdentityStep implements IdentityChoice {

    @Override
    public PassphraseChoice withUserId(String userId) {
      userName = userId;
      return new PassphraseStep();
    }
  }

  class PassphraseStep implements PassphraseChoice {

    @Override
    public GenerationStep withoutPassphrase() {
      // Resets any passphrase left from an earlier chain, so no encryptor is built.
      passphrase = null;
      return new KeyRingGeneratorStep();
    }

    @Override
    public GenerationStep withPassphrase(Passphrase passphrase) {
      PgpKeyRingBuilder.this.passphrase = passphrase;
      return new KeyRingGeneratorStep();
    }

    class KeyRingGeneratorStep implements GenerationStep {
      /**
       * Set at the start of generate, then shared by createEncryptor and createGenerator.
       */
      private PGPDigestCalculator digestCalculator;
      private PBESecretKeyEncryptor encryptor;

      /**
       * Runs after the primary spec was removed, so only subkey specs remain. Specs from
       * KeySpecBuilder have isPrimary false and take the else branch, which attaches their flags
       * and preferences as hashed subpackets, with no unhashed ones.
       */
      private void addSubKeys(PGPKeyRingGenerator keyRingGenerator)
              throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException {
        for (KeySpec keySpec : pendingKeySpecs) {
          PGPKeyPair pgpKeyPair = generateKeyPair(keySpec);
          if (keySpec.isPrimary()) {
            keyRingGenerator.addSubKey(pgpKeyPair);
          } else {
            keyRingGenerator.addSubKey(pgpKeyPair, keySpec.generateSubpackets(), null);
          }
        }
      }

      private PGPContentSignerBuilder createSignerBuilder(PGPKeyPair keyPair) {
        // Signatures use the primary key's own algorithm, ECDSA in generateWithPassphrase, with
        // SHA-512 as the hash.
        return new JcaPGPContentSignerBuilder(keyPair.getPublicKey().getAlgorithm(),
                HashAlgorithm.SHA512.getAlgorithmId())
                .setProvider(SecurityProvider.getProvider());
      }

      private PGPDigestCalculator createDigestCalculator() throws PGPException {
        JcaPGPDigestCalculatorProviderBuilder digestCalculatorProviderBuilder = new
                JcaPGPDigestCalculatorProviderBuilder()
                .setProvider(SecurityProvider.getProvider());
        PGPDigestCalculatorProvider digestCalculatorProvider =
                digestCalculatorProviderBuilder.build();
        // This one SHA-1 calculator is given to both the secret-key encryptor and
        // PGPKeyRingGenerator.
        return digestCalculatorProvider.get(HashAlgorithm.SHA1.getAlgorithmId());
      }

      private PGPKeyRingGenerator createGenerator(PGPKeyPair primaryKeyPair,
                                                  PGPContentSignerBuilder contentSignerBuilder,
                                                  PGPSignatureSubpacketVector primaryKeySub)
              throws PGPException {
        // The primary key certifies userName with a positive certification. primaryKeySub supplies
        // the hashed subpackets, the unhashed ones are null, and encryptor, possibly null, is
        // passed through for the secret keys.
        return new PGPKeyRingGenerator(PGPSignature.POSITIVE_CERTIFICATION,
                primaryKeyPair, userName, digestCalculator, primaryKeySub, null,
                contentSignerBuilder, encryptor);
      }

      // The passphrase is cleared once the encryptor has been built from it.
      private PBESecretKeyEncryptor createEncryptor() {
        // With a passphrase, secret keys are encrypted with AES-256 using digestCalculator, so
        // that field must already be set.
        PBESecretKeyEncryptor encryptor = (passphrase == null) ? null :
                (new JcePBESecretKeyEncryptorBuilder(PGPEncryptedData.AES_256, digestCalculator)
                .setProvider(SecurityProvider.getProvider())
                .build(passphrase.getChars()));
        if (passphrase != null) {
          passphrase.clear();
        }
        return encryptor;
      }

      private PGPKeyPair generateKeyPair(KeySpec keySpec)
              throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException {
        KeyAlgorithmSpec algorithmSpec = keySpec.getAlgorithmSpec();
        KeyPairGenerator keyGen =
                KeyPairGenerator.getInstance(algorithmSpec.getName(), SecurityProvider.getProvider());
        keyGen.initialize(algorithmSpec.getParameterSpec());
        KeyPair keyPair = keyGen.generateKeyPair();
        return new JcaPGPKeyPair(algorithmSpec.getAlgorithm().getAlgorithmId(), keyPair, new Date());
      }

      @Override
      public PGPKeyRing generate()
              throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException {

        // Order matters: createEncryptor needs digestCalculator, and createGenerator needs both
        // fields plus userName.
        digestCalculator = createDigestCalculator();

        encryptor = createEncryptor();

        // Removes the certifying spec so that addSubKeys does not add it again. On an empty list,
        // such as a second generate after the list was cleared, ArrayList throws
        // IndexOutOfBoundsException.
        KeySpec primaryKeySpec = pendingKeySpecs.remove(0);

        PGPKeyPair primaryKeyPair = generateKeyPair(primaryKeySpec);

        PGPKeyRingGenerator keyRingGenerator =
                createGenerator(primaryKeyPair, createSignerBuilder(primaryKeyPair),
                        primaryKeySpec.generateSubpackets());

        addSubKeys(keyRingGenerator);
        // Empties the list so that specs from this ring do not carry into the next one.
        pendingKeySpecs.clear();

        PGPPublicKeyRing publicKeys = keyRingGenerator.generatePublicKeyRing();
        PGPSecretKeyRing secretKeys = keyRingGenerator.generateSecretKeyRing();

        return new PGPKeyRing(publicKeys, secretKeys);
      }
    }
  }
}
