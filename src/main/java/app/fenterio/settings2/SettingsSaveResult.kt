/*
 * Holds whether a settings save succeeded; its toString uses the label Response.
 */
package app.fenterio.settings2

data class SettingsSaveResult(val isSuccess: Boolean) {
    override fun toString(): String = "Response(isSuccess=$isSuccess)"
}
