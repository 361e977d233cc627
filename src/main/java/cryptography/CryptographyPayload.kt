/*
 * Holds an algorithm, a cryptography type, a key as raw bytes and a text, all as private
 * constructor properties.
 */
package cryptography

import com.moengage.core.internal.model.cryptography.CryptographyAlgorithm
import com.moengage.core.internal.model.cryptography.CryptographyType

class CryptographyPayload (
  private val algorithm: CryptographyAlgorithm,
  private val cryptographyType: CryptographyType,
  private val key: ByteArray,
  private val text: String
)
