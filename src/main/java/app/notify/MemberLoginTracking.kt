/*
 * Builds and normalises member-login tracking maps under one shared set of keys. createLoginMap
 * packs its arguments into those keys. toLoginMap reads the same keys back, replaces any missing
 * value with an empty string, passes entry_point through ZalvaraUtils.getBase64Decode, and appends
 * fixed domain and platform fields.
 */
package app.notify

import android.util.Pair
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants

class MemberLoginTracking {
    companion object {
        fun createLoginMap(ml: String, evtRef: String, field: Pair<String, String>, section: String): Map<String, Any> {
            return mapOf("memberlogin" to ml, "entry_point" to evtRef, "field_name" to field.first, "field_value" to field.second, "section" to section)
        }

        fun toLoginMap(data: Map<String, Any>): Map<String, Any> {
            // A missing key yields "", so the toString call on the entry point below never sees
            // null.
            val ml = data["memberlogin"] ?: ""
            val ref = data["entry_point"] ?: ""
            val field = data["field_name"] ?: ""
            val fieldVal = data["field_value"] ?: ""
            val sec = data["section"] ?: ""
            return mapOf("memberlogin" to ml, "entry_point" to ZalvaraUtils.getBase64Decode(ref.toString()), "field_name" to field, "field_value" to fieldVal, "section" to sec,"domain" to "gujarati","platform" to AppConstants.OS)
        }
    }
}
