/*
 * Gives an access token its own type that runs as a plain String where possible.
 */
package app.auth

import kotlin.jvm.JvmInline

@JvmInline
value class AccessToken(val value: String)
