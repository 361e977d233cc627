/*
 * Inserts meet settings rows and can delete all of them.
 */
package app.chat2

import com.squareup.sqldelight.Transacter

interface MeetSettingsDao : Transacter {

    fun insert(model: MeetSettingsDaoModel)
    fun deleteAll()

}
