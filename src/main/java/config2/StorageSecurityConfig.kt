/*
 * Wraps the storage encryption setting so it serializes as one nested object. The default nests
 * the disabled encryption default.
 */
package config2

import kotlinx.serialization.Serializable

@Serializable
internal class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig) {
    override fun toString(): String {
        return "(storageEncryptionConfig=$storageEncryptionConfig)"
    }

    companion object {
        fun createDefault() = StorageSecurityConfig(StorageEncryptionConfig.createDefault())
    }
}
