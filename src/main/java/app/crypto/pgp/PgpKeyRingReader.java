/*
 * Turns OpenPGP key ring data read from a stream into Bouncy Castle key ring objects. Each static
 * decode method first wraps the input with PGPUtil.getDecoderStream, so both ASCII-armored and
 * binary input are accepted. It then builds the ring or collection with a
 * BcKeyFingerprintCalculator. The instance parse methods only delegate to those statics. Malformed
 * or unexpected data reaches the caller as an IOException or a PGPException.
 */
package app.crypto.pgp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;
import org.bouncycastle.openpgp.PGPSecretKeyRing;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator;

public class PgpKeyRingReader {
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public static PGPPublicKeyRingCollection decodePublicKeyRings(InputStream in) throws IOException,
      PGPException {
    return new PGPPublicKeyRingCollection(PGPUtil.getDecoderStream(in), new BcKeyFingerprintCalculator());
  }

  public static PGPSecretKeyRing decodeSecretKeyRing(InputStream in) throws IOException, PGPException {
    return new PGPSecretKeyRing(PGPUtil.getDecoderStream(in), new BcKeyFingerprintCalculator());
  }

  public static PGPSecretKeyRingCollection decodeSecretKeyRings(InputStream in) throws IOException,
      PGPException {
    return new PGPSecretKeyRingCollection(PGPUtil.getDecoderStream(in), new BcKeyFingerprintCalculator());
  }

  public PGPPublicKeyRingCollection parsePublicKeyRings(InputStream inputStream) throws IOException,
      PGPException {
    return decodePublicKeyRings(inputStream);
  }

  public PGPSecretKeyRing parseSecretKeyRing(InputStream inputStream) throws IOException, PGPException {
    return decodeSecretKeyRing(inputStream);
  }

  /**
   * Wraps the whole array in an in-memory stream, so it behaves exactly like parseSecretKeyRing on
   * the same bytes; a null array fails with a NullPointerException before any decoding starts.
   */
  public PGPSecretKeyRing parseSecretKeyRingBytes(byte[] bytes) throws IOException, PGPException {
    return parseSecretKeyRing(new ByteArrayInputStream(bytes));
  }

  public PGPSecretKeyRingCollection parseSecretKeyRings(InputStream inputStream) throws IOException,
      PGPException {
    return decodeSecretKeyRings(inputStream);
  }
}
