/*
 * Looks up an ErrorLabelMapping by profile id and short code, and callers must handle a null
 * result.
 */
package app.chat.labels

import com.zalvara.android.data.Dao.ErrorLabelMapping

interface ErrorLabelDao {

    fun getError(profileId: String, shortCode: String): ErrorLabelMapping?
}
