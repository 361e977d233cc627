/*
 * Keeps one string in memory and exposes it as the LabelProvider label, after passing it through
 * ZalvaraUtils.getBase64Decode. The label stays null until setStoredValue receives a non-blank
 * value.
 */
package app.di5

import app.pagemeta.LabelProvider
import com.zalvara.android.utils.ZalvaraUtils

object EntryPointProvider : LabelProvider {

    private var storedValue: String? = null
    private val TAG = "EntryPointHolder"

    override val label: String?
        get() = getDecodedValue()

    fun getDecodedValue(): String? {
        val rawValue = getStoredValue()?.takeIf { it.isNotBlank() }
        val decodedValue = rawValue?.let { ZalvaraUtils.getBase64Decode(it) }
        log("get base64: $decodedValue")
        return decodedValue
    }

    fun getStoredValue(): String? {
        log("get: $storedValue")
        return storedValue
    }

    fun setStoredValue(value: String?) {
        // Trimming comes first, so "  " becomes "" and is then stored as null, and a blank value
        // never reaches the decoder.
        storedValue = value?.trim()?.takeIf { it.isNotBlank() }
        log("set: $storedValue")
    }

    fun log(s: String) {
        // The message is assembled but not written anywhere
        StringBuilder().append("show: ").append(s)
    }
}
