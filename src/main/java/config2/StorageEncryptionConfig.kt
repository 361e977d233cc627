/*
 * A serializable switch for encrypting stored data, off by default.
 */
package config2

import kotlinx.serialization.Serializable

@Serializable
internal class StorageEncryptionConfig(val isEncryptionEnabled: Boolean) {

    /**
     * Labels the flag isStorageEncryptionEnabled in the output, not by its property name.
     */
    override fun toString(): String {
        return "(isStorageEncryptionEnabled=$isEncryptionEnabled)"
    }

    companion object {
        fun createDefault() = StorageEncryptionConfig(isEncryptionEnabled = false)
    }
}
