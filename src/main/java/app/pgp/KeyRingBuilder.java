/*
 * Staged builder contract for generating an OpenPGP key ring. addKey leads to IdentityChoice,
 * withUserId leads to PassphraseChoice, and either passphrase choice leads to GenerationStep. Only
 * its generate yields the PGPKeyRing, so the types enforce this order of calls.
 */
package app.pgp;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

import org.pgpainless.key.collection.PGPKeyRing;
import org.pgpainless.util.Passphrase;

import org.bouncycastle.openpgp.PGPException;

public interface KeyRingBuilder {

  IdentityChoice addKey(KeySpec key);

  interface IdentityChoice {
    PassphraseChoice withUserId(String userId);
  }

  interface PassphraseChoice {
    GenerationStep withoutPassphrase();

    GenerationStep withPassphrase(Passphrase passphrase);
  }

  interface GenerationStep {
    PGPKeyRing generate()
            throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException;
  }
}
