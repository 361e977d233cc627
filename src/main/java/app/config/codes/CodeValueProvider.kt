/*
 * Supplies fixed platform and platform-code strings to any PlatformProvider consumer.
 */
package app.config.codes

import otp.PlatformProvider

class CodeValueProvider : PlatformProvider {

    override fun getPlatform(): String = "1"

    override fun getPlatformCode(): String = "5"

}
