package app.tls

import platform.platformVersion

/**
 * Returns `false` when the suite needs keys stronger than 128 bits and the current JVM update is too old for them.
 */
internal fun CipherSuite.isSupportedOnCurrentJvm(): Boolean = when (platformVersion.major) {
    "1.6.0" -> platformVersion.minor >= 181 || this.keyStrength <= 128
    "1.7.0" -> platformVersion.minor >= 171 || this.keyStrength <= 128
    "1.8.0" -> platformVersion.minor >= 161 || this.keyStrength <= 128
    else -> true
}
