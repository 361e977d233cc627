package app.shortlink

import app.shortcode2.CoreShortcodeData
import shortcode.repository.ShortCodeRepository

/**
 * The short codes' messages as the stored templates give them (in no file: written from its callers, GatewayFactory's
 * provideShortCodeResolver(ShortCodeRepository) and the ID form's resolve(code).header); a version asked for is
 * answered with the fetched one, or the asked one where nothing new came.
 */
class ShortCodeRepositoryResolver(private val source: ShortCodeRepository) : ShortCodeResolver {
    override suspend fun resolve(shortCode: String): CoreShortcodeData {
        val result = source.getShortCode(shortCode)
        return CoreShortcodeData(result?.code ?: shortCode, result?.header, result?.message)
    }

    override suspend fun resolveVersion(shortCodeVersion: String): String = source.getShortCodeText(shortCodeVersion) ?: shortCodeVersion
}
