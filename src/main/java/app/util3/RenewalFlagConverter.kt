/*
 * Maps true to "Y" and false to "N", as an extension and as an object method.
 */
package app.util3

fun Boolean.toYesNo() = if (this) "Y" else "N"

object RenewalFlagConverter {
    fun toYesNo(isRenewalMember: Boolean) = isRenewalMember.toYesNo()
}
