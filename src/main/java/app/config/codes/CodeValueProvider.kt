package app.config.codes

import otp.PlatformProvider

/**
 * Supplies fixed platform identifiers as strings; nothing is computed at runtime.
 */
class CodeValueProvider : PlatformProvider {

    override val platform: String = "1"

    override val platformCode: String = "5"

}
