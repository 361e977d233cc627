/*
 * Builds the metadata part of a relationship request. Apart from key and se, every field is
 * computed once in the initializer from metaKey, the event mode and EntryPointProvider. Later
 * changes to metaKey do not show up. _eventMode and metaKey are @Transient, so Gson skips them and
 * writes only the derived fields.
 */
package com.zalvara.android.data.network.soa_api.request

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.utils.constants.AppConstants
import app.di5.EntryPointProvider

data class MetaData( val key : String = "",
                     val se: String = "",
                     @Transient val _eventMode : EventMode = EventMode.UNKNOWN,
                     @Transient val metaKey: MetaKey
                     )   {

    val platform: String = AppConstants.OS
    val evt_loc = metaKey.prinoVan.location()
    val evt_ref = metaKey.prinoVan.referrer()
    val temp = metaKey.temp
    /**
     * For example, CHAT gives "chat", while UNKNOWN gives "".
     */
    val event_mode =  if(_eventMode != EventMode.UNKNOWN) _eventMode.value else ""
    /**
     * Read from EntryPointProvider once, when this object is built.
     */
    val entry_point = EntryPointProvider.getDecodedValue()
    /**
     * Same values as evt_loc and evt_ref, written again under a second pair of names.
     */
    val event_loc = metaKey.prinoVan.location()
    val event_referrer = metaKey.prinoVan.referrer()
    /**
     * Falls back to defaultSource() when source() is empty. For example, an empty source with a
     * default of "x" yields "x".
     */
    val source = if(metaKey.prinoVan.source().length > 0) metaKey.prinoVan.source() else  metaKey.prinoVan.defaultSource()
    val channel = metaKey.prinoVan.channel()
    val from_action = metaKey.from_action
    @SerializedName("action_source") val actionSource = metaKey.prinoVan.defaultSource()    //sent in the request as action_source



}
