/*
 * Static entry points over PGP helpers. Two methods encrypt a byte array for an EncryptionKey by
 * delegating to PgpEncryptor, and the other four each return a fresh builder, generator or reader.
 * The class holds no state, so every call is independent. Both encrypt methods pass IOException
 * and PGPException from Bouncy Castle through to the caller.
 */
package openpgp;

import java.io.IOException;

import org.bouncycastle.openpgp.PGPException;
import org.pgpainless.algorithm.CompressionAlgorithm;
import org.pgpainless.algorithm.SymmetricKeyAlgorithm;

import app.crypto.pgp.PgpEncryptor;
import app.crypto.pgp.key.EncryptionKey;
import app.crypto.pgp.PgpKeyRingReader;
import app.pgp.KeyRingBuilderImpl;
import app.pgp.PgpKeyRingBuilder;
import app.pgp.keygen.KeyGenerator;

public class PgpFacade {


    public static KeyRingBuilderImpl newKeyRingBuilder() {
        return new KeyRingBuilderImpl();
    }

    public static KeyGenerator newKeyGenerator() {
        return new KeyGenerator();
    }

    /**
     * Leaves the choice of symmetric and compression algorithms to PgpEncryptor.encrypt.
     */
    public static byte[] encrypt(byte[] msg, EncryptionKey key) throws IOException, PGPException {
        return PgpEncryptor.encrypt(msg, key);
    }

    /**
     * The caller picks the symmetric algorithm, while CompressionAlgorithm.UNCOMPRESSED is always
     * passed as the compression choice.
     */
    public static byte[] encryptWithAlgorithm(byte[] msg, EncryptionKey key, SymmetricKeyAlgorithm algorithm) throws IOException, PGPException {
        return PgpEncryptor.encryptWithAlgorithm(msg, key, algorithm, CompressionAlgorithm.UNCOMPRESSED);
    }

    /**
     * Returns a new PgpKeyRingBuilder on every call.
     */
    public static PgpKeyRingBuilder newMessageBuilder() {
        return new PgpKeyRingBuilder();
    }

    /**
     * Returns a new PgpKeyRingReader on every call.
     */
    public static PgpKeyRingReader newSignatureBuilder() {
        return new PgpKeyRingReader();
    }
}
