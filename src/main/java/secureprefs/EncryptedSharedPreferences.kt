/*
 * Stores typed values in SharedPreferences as encrypted strings under the caller's keys. Each put
 * builds a byte record that starts with a four-byte type id followed by the value. It encrypts the
 * record with a key made lazily from the alias by KeyStoreKeyFactory and saves the result as a
 * string. Each get reverses this through getDecrypted and returns the caller's default when the
 * key is absent, the stored type differs or anything throws. Failures in gets and puts are logged
 * rather than thrown, so a caller cannot tell a missing value from a failed decrypt.
 */
package secureprefs

import android.content.SharedPreferences
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.model.storage.SupportedEncryptionDataType
import crypto.CryptoUtils.CryptoHelper
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import javax.crypto.SecretKey
import logging.Logger
import security.KeyStoreKeyFactory

class EncryptedSharedPreferences(
    private val encryptedSharedPrefAliasKey: String,
    private val preferences: SharedPreferences
) : Preference {

    private val tag = "Core_EncryptedSharedPreferenceImpl"

    /**
     * The key is created on the first encrypt or decrypt, so the key store is not touched until a
     * value is read or written; later calls reuse the same key.
     */
    private val secretKey: SecretKey by lazy {
        KeyStoreKeyFactory().create(encryptedSharedPrefAliasKey)
    }

    @Throws(SecurityModuleMissingException::class)
    private fun putEncrypted(key: String, data: ByteArray) {
        // The encrypted result is a String, stored as-is through putRaw.
        val encryptedObject = CryptoHelper.encrypt(secretKey, data)
        putRaw(key, encryptedObject)
    }

    @Throws(SecurityModuleMissingException::class)
    private fun getDecrypted(key: String): Any? {
        // An absent key returns null, and every typed getter turns that into its default.
        val rawValue = getRawValue(key) ?: return null
        val decryptedPayload = CryptoHelper.decrypt(secretKey, rawValue)

        //Structure of Decrypted payload
        //4 bytes : value type (int)
        //4 bytes : value size (int) -> only applicable in case of collection or array
        //n bytes : value data

        with(ByteBuffer.wrap(decryptedPayload)) {

            position(0) // start from the beginning.

            // The first int is turned into a type by SupportedEncryptionDataType.a; any type not
            // handled below yields null.
            return when (SupportedEncryptionDataType.a(int)) {

                SupportedEncryptionDataType.STRING -> {
                    // For "hello" the record is 13 bytes: type id, length 5, then five bytes, so
                    // after this read the position is 8.
                    val length = int
                    // The view runs from after the length to the end of the buffer, which for a
                    // record written by putString is exactly the string bytes.
                    val view = slice()
                    limit(length)
                    StandardCharsets.UTF_8.decode(view).toString()
                }

                SupportedEncryptionDataType.STRING_SET -> {
                    // A LinkedHashSet keeps entries in stored order, and a repeated decoded string
                    // is kept once.
                    val valueSet = LinkedHashSet<String>()
                    //start by grabbing the bytes for the next string.
                    while (this.hasRemaining()) {
                        val subStringLength = int
                        val nextStringView = slice().apply {
                            limit(subStringLength)
                        }
                        // The view has its own position, so the outer buffer must be advanced by
                        // hand to reach the next length field.
                        position(position() + subStringLength) //jump over this string.
                        valueSet.add(StandardCharsets.UTF_8.decode(nextStringView).toString())
                    }
                    valueSet
                }

                SupportedEncryptionDataType.INT -> int

                SupportedEncryptionDataType.LONG -> long

                // Any non-zero byte reads as true, and putBoolean writes 1 or 0.
                SupportedEncryptionDataType.BOOLEAN -> get().toInt() != 0

                SupportedEncryptionDataType.FLOAT -> float

                else -> null
            }
        }
    }

    private fun getRawValue(key: String): String? {
        return preferences.getString(key, null)
    }

    private fun putRaw(key: String, value: String) {
        // apply writes asynchronously, so a failure to persist is not reported here.
        preferences.edit()?.putString(key, value)?.apply()
    }

    /**
     * Deletes the stored ciphertext directly; neither decryption nor the key is needed.
     */
    override fun remove(key: String) {
        preferences.edit()?.remove(key)?.apply()
    }

    /**
     * A value of another type fails the safe cast and leaves the default: a key written by putInt
     * returns defaultValue here.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var result = defaultValue
        try {
            val decrypted: Any? = getDecrypted(key)
            (decrypted as? Boolean)?.let {
                result = it
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag getBoolean(): " }
        }
        return result
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        var result = defaultValue
        try {
            val decrypted: Any? = getDecrypted(key)
            (decrypted as? Int)?.let {
                result = it
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag getInt(): " }
        }
        return result
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        var result = defaultValue
        try {
            val decrypted: Any? = getDecrypted(key)
            (decrypted as? Long)?.let {
                result = it
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag getLong(): " }
        }
        return result
    }

    override fun getString(key: String, defaultValue: String?): String? {
        var result = defaultValue
        try {
            val decrypted: Any? = getDecrypted(key)
            (decrypted as? String)?.let {
                result = it
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag getString(): " }
        }
        return result
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        var result = defaultValue
        try {
            (getDecrypted(key) as? Set<String>)?.let {
                result = it
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag getStringSet(): " }
        }
        return result
    }

    override fun putBoolean(key: String, value: Boolean) {
        try {
            // Five bytes: four for the type id and one for the flag.
            putEncrypted(key, ByteBuffer.allocate(5).apply {
                putInt(SupportedEncryptionDataType.BOOLEAN.id)
                put((if (value) 0x1 else 0x0).toByte())
            }.array())
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag putBoolean(): " }
        }
    }

    override fun putFloat(key: String, value: Float) {
        try {
            // Eight bytes: the type id, then the four-byte float, both big-endian as ByteBuffer
            // writes by default and getDecrypted reads.
            putEncrypted(key, ByteBuffer.allocate(8).apply {
                putInt(SupportedEncryptionDataType.FLOAT.id)
                putFloat(value)
            }.array())
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag putFloat(): " }
        }
    }

    override fun putInt(key: String, value: Int) {
        try {
            // Eight bytes: the type id, then the four-byte value.
            putEncrypted(key, ByteBuffer.allocate(8).apply {
                putInt(SupportedEncryptionDataType.INT.id)
                putInt(value)
            }.array())
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag putInt(): " }
        }
    }

    override fun putLong(key: String, value: Long) {
        try {
            // Twelve bytes: four for the type id and eight for the long.
            putEncrypted(key, ByteBuffer.allocate(12).apply {
                putInt(SupportedEncryptionDataType.LONG.id)
                putLong(value)
            }.array())
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag putLong(): " }
        }
    }

    override fun putString(key: String, value: String) {
        try {
            with(value.toByteArray(StandardCharsets.UTF_8)) {
                // The size is the UTF-8 byte count plus eight for the type and length fields:
                // "héllo" encodes to 6 bytes, giving 14.
                putEncrypted(key, ByteBuffer.allocate(this.size + 8).apply {
                    putInt(SupportedEncryptionDataType.STRING.id)
                    putInt(this@with.size)
                    put(this@with)
                }.array())
            }
        } catch (e: Throwable) {
            // Unlike the other writers, this log call passes no level or throwable.
            Logger.log { "$tag putString(): " }
        }
    }

    override fun putStringSet(key: String, stringSet: Set<String>) {
        try {
            val encodedStrings = ArrayList<ByteArray>(stringSet.size) //individually encoded strings,
            // we will also need each of their size so lets add that in while going through them.
            var totalEncodedSize = stringSet.size * 4 //reserve the size info of each string

            for (nextValue in stringSet) {
                with(nextValue.toByteArray(StandardCharsets.UTF_8)) {
                    encodedStrings.add(this) //collect
                    totalEncodedSize += this.size
                }
            }

            // The type id is counted after the strings: for {"a", "bc"} the total is 2*4 + 3 + 4 =
            // 15 bytes.
            totalEncodedSize += 4 //add the type info

            with(
                ByteBuffer.allocate(totalEncodedSize).apply {
                    putInt(SupportedEncryptionDataType.STRING_SET.id) //type info.
                    // Entries are written in the set's iteration order, which is the order
                    // getStringSet returns them in.
                    for (nextString in encodedStrings) { //write each collected string after its size.
                        putInt(nextString.size)
                        put(nextString)
                    }
                }.array()
            ) {
                putEncrypted(key, this)
            }
        } catch (e: Throwable) {
            Logger.log(1, e) { "$tag putStringSet(): " }
        }
    }
}
