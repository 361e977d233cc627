/*
 * Generates a new EC key ring with PGPainless and reads it back through PgpKeyRingReader, both as
 * binary and as ASCII armor. It uses the instance parsers and the companion's decodeSecretKeyRing.
 * Input that is not a key ring must fail with an IOException or a PGPException.
 */
package app.crypto.pgp

import org.bouncycastle.bcpg.ArmoredOutputStream
import org.bouncycastle.openpgp.PGPException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.pgpainless.PGPainless
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

class PgpKeyRingReaderTest {

    /**
     * Closing the armored stream through use writes the armor footer before the bytes are read
     * out.
     */
    private fun armored(bytes: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        ArmoredOutputStream(out).use { it.write(bytes) }
        return out.toByteArray()
    }

    @Test
    fun readsArmoredAndBinaryKeyRings() {
        val keyRing = PGPainless.generateKeyRing().simpleEcKeyRing("member@zalvara.example")
        val secret = keyRing.secretKeys!!.encoded
        val reader = PgpKeyRingReader()

        // Matching the primary public key id shows that the same ring was read back.
        assertEquals(keyRing.keyId, reader.parseSecretKeyRingBytes(secret).publicKey.keyID)
        assertEquals(keyRing.keyId, PgpKeyRingReader.decodeSecretKeyRing(ByteArrayInputStream(armored(secret))).publicKey.keyID)
        val publicRings = reader.parsePublicKeyRings(ByteArrayInputStream(armored(keyRing.publicKeys!!.encoded)))
        assertNotNull(publicRings.getPublicKey(keyRing.keyId))
        // One encoded secret ring parses to a collection of size 1.
        assertEquals(1, reader.parseSecretKeyRings(ByteArrayInputStream(secret)).size())
    }

    @Test
    fun rejectsInputThatIsNoKeyRing() {
        val error = assertThrows(Exception::class.java) {
            PgpKeyRingReader.decodeSecretKeyRing(ByteArrayInputStream("not a key".toByteArray()))
        }
        // The exception text is the assertion message, so a failure shows what was thrown.
        assertTrue(error.toString(), error is IOException || error is PGPException)
    }
}
