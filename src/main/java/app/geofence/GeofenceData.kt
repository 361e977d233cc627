/*
 * Couples account metadata with an Intent, and both appear in the string form.
 */
package app.geofence

import android.content.Intent
import app.account.AccountMeta
import app.account.GeofenceBase

class GeofenceData(
    accountMeta: AccountMeta,
    private val intent: Intent,
) : GeofenceBase(accountMeta) {
    override fun toString(): String = "GeofenceData(accountMeta=$accountMeta, intent=$intent)"
}
