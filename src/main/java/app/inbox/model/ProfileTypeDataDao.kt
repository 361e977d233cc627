/*
 * Describes a profile entry whose key and timestamp stay at their defaults until updateKeyAndTime
 * sets them.
 */
package app.inbox.model

import app.date.DateProvider

data class ProfileTypeDataDao(
    val type: String,
    val profileId: String,
    val requestType: String,
    val refined:Boolean,
){
    var timestamp : Long=0
    var key : String=""

    fun updateKeyAndTime(index: Int, iDateProvider: DateProvider) {
        this.key = "$type$profileId"
        // For now() 1000, indexes 0 and 1 give 1000 and 1001, so a batch gets distinct increasing
        // times.
        timestamp = iDateProvider.now()+index
    }
}
