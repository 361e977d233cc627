/*
 * Keeps the app configuration from a last-update response in memory and writes it out two ways.
 * `backport` spreads single fields into the older stores (`oldPref`, `appPreferenceHelper`,
 * `experimentStore`). `sync` replaces the in-memory copies and serialises them through `prefStore`
 * under fixed keys. Construction reloads those copies, so the getters return stored data before
 * any `save`. `logout` clears only the in-memory copies and `prefStore`.
 */
package com.zalvara.android.data.preference

import app.session2.LogoutHandler
import com.zalvara.android.data.login.AppConfig
import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.response.nearme_geo_location.NearMeGeoLocationRemote
import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.utils.extensions.toYN
import experiments.di.ExperimentStore
import experiments.di.PreferenceStore

class PrefSaverOld(
    private val oldPref: PreferenceUtil,
    private val prefStore: PreferenceStore,
    private val experimentStore: ExperimentStore,
    private val appPreferenceHelper: IPreferenceHelper,
    private val inAppUpdateLocalStorage: InAppUpdateLocalStorage
) : LogoutHandler {

    /**
     * Backing fields for the getters below. Each is null until it is loaded from disk or synced,
     * and `logout` sets each back to null.
     */
    private var _appConfig: AppConfig? = null
    private var _contentSettings: Map<String, Boolean>? = null
    private var _messages: Map<String, String>? = null
    private var _zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails? = null
    private var _zalvaraCallInitCredentials: CallingConfigNetworkModel? = null

    init {
        // Set before the first `get` in `loadFromDisk`, so the loads run with this key already in
        // place.
        prefStore.key = "AppConfig"
        loadFromDisk()
    }

    /**
     * Builds the experiment map from three fixed names and their buckets. `LinkedHashMap` keeps
     * insertion order, and `saveExperiments` turns each bucket into a string.
     */
    private fun backport(data: LastUpdateQuery) {
        data.appConfig.let { saveAppConfig(it) }
        saveContentSetting(data.contentSettings)
        saveMessages(data.messages)

        LinkedHashMap<String, ExperimentItem>().apply {
            put("zalvara_meet", ExperimentItem(data.zalvaraMeet.experimentBucket))
            put("FenteRioCameraOptionBucket", ExperimentItem(data.zalvara_live_camera_options.bucket))
            put("FenteRioMonetizationBucket", ExperimentItem(data.zalvara_live.bucket))
            saveExperiments(this)
        }
        saveSouthAsianCountries(data.southAsianCountries)
        saveNearMeGeoLocation(data.nearme_geo_location)
    }

    val TAG = "PrefSaver"
    /**
     * Reads under the same keys that `saveToDisk` writes, so a value saved earlier is back in
     * memory after a restart.
     */
    private fun loadFromDisk() {
        _appConfig = prefStore.get<AppConfig>("appConfig")
        _contentSettings = prefStore.get<Map<String, Boolean>>("contentSettings")
        _messages = prefStore.get<Map<String, String>>("messages")
        _zalvaraMeetInitCredentials = prefStore.get<ZalvaraMeetProjectDetails>("video_call")
        _zalvaraCallInitCredentials = prefStore.get<CallingConfigNetworkModel>("zalvara_call")
    }

    private fun saveAppConfig(appConfig: AppConfig) {
        // `toAB` maps true to "B" and false to "A", so a `bothPartyPay` of true is stored as "B".
        oldPref.setPreference("both_party_p", appConfig.bothPartyPay.toAB())
        oldPref.setPreference("logger_payment_telephone", appConfig.paymentTelephone)
        // The payment number goes to both the old preferences and the preference helper.
        appPreferenceHelper.paymentSupportContactNo = appConfig.paymentTelephone
        oldPref.setPreference("server_timezone", appConfig.serverTimezone)
        oldPref.setPreference("logger_support_telephone", appConfig.supportTelephone)
        oldPref.setPreference("set_snowplow", appConfig.trackSnowplow)
        oldPref.setPreference("is_webp_conversion_enabled", appConfig.uploadWebp.toYN())
        // Writes back the user's existing sound setting unchanged. Only when the key is absent
        // does it default to "Y", so reapplying the config never overrides the user's choice.
        oldPref.setPreference(
            "sound",
            if (oldPref.hasContainedPreferenceKey("sound")) {
                oldPref.getPreference("sound")
            } else {
                "Y"
            }
        )
        oldPref.setPreference("app_update_available", appConfig.appUpdateAvailable)
        oldPref.setPreference("app_update_duration", appConfig.duration)
        oldPref.setPreference("isCTEnabled", appConfig.isCTEnabled)


        val autoMove = appConfig.autoMove
        // The duration is written only when present, so a response without it leaves the earlier
        // stored duration in place.
        autoMove.durationAutoMove?.let { oldPref.setPreference(AUTO_MOVE_DURATION, it.toInt()) }
        oldPref.setPreference(AUTO_MOVE_ENABLE, autoMove.isEnable)


    }

    /**
     * Each entry becomes its own preference stored as a Y/N string. A null map writes nothing, and
     * keys missing from the map keep their old values.
     */
    private fun saveContentSetting(data: Map<String, Boolean>?) {
        data?.forEach { (key, value) ->
            oldPref.setPreference(key, value.toYN())
        }
    }

    /**
     * Each message text is stored under its own key. A null map changes nothing.
     */
    private fun saveMessages(data: Map<String, String>?) {
        data?.forEach { (key, value) ->
            oldPref.setPreference(key, value)
        }
    }

    private fun saveNearMeGeoLocation(nearMeGeoLocationRemote: NearMeGeoLocationRemote?) {
        // If the geo-location block or its manual part is missing, manual entry stays enabled and
        // the places lookup threshold falls back to 3 characters.
        appPreferenceHelper.setNearMeManual(nearMeGeoLocationRemote?.manual?.enable ?: true)
        appPreferenceHelper.minCharForPlacesHit = nearMeGeoLocationRemote?.manual?.chars ?: 3
    }

    /**
     * A null list leaves the stored settings untouched. Otherwise this reads the current settings,
     * replaces only the country set and writes the whole object back.
     */
    private fun saveSouthAsianCountries(southAsianCountries: List<String>?) {
        if (southAsianCountries == null) {
            return
        }

        val oldDataModel = appPreferenceHelper.settingsInfo
        // toSet makes a new set (the settings keep a string set), so the stored settings do not
        // share the response's list instance.
        oldDataModel.southAsianCountries = southAsianCountries.toSet()
        appPreferenceHelper.setSettingInfo(oldDataModel)
    }

    /**
     * The first three values are read through the public getters, which return the same backing
     * fields.
     */
    private fun saveToDisk() {
        prefStore.saveData("appConfig", appConfig)
        prefStore.saveData("contentSettings", contentSettings)
        prefStore.saveData("messages", messages)
        prefStore.saveData("video_call", _zalvaraMeetInitCredentials)
        prefStore.saveData("zalvara_call", _zalvaraCallInitCredentials)
    }

    /**
     * `appConfig` and both credential fields are always replaced. Content settings and messages
     * are replaced only when the response includes them, so a response without them keeps the
     * cached maps. Everything is then persisted.
     */
    private fun sync(data: LastUpdateQuery) {
        _appConfig = data.appConfig
        data.contentSettings?.let { _contentSettings = it }
        data.messages?.let { _messages = it }

        _zalvaraMeetInitCredentials = data.zalvaraMeet
        _zalvaraCallInitCredentials = data.cometChatCreds

        saveToDisk()
    }


    private fun Boolean.toAB() = if (this) "B" else "A"

    val appConfig: AppConfig?
        get() {
            return _appConfig
        }

    val contentSettings: Map<String, Boolean>?
        get() {
            return _contentSettings
        }

    val messages: Map<String, String>?
        get() {
            return _messages
        }

    val zalvaraCallingInitCredentials: CallingConfigNetworkModel?
        get() {
            return _zalvaraCallInitCredentials
        }

    /**
     * Null when no meet details are cached, for example after `logout`.
     */
    val zalvaraMeetChatBannerFlag: Boolean?
        get() {
            return _zalvaraMeetInitCredentials?.showBanner
        }

    val zalvaraMeetInitCredentials: ZalvaraMeetProjectDetails.Credentials?
        get() {
            return _zalvaraMeetInitCredentials?.projectParams
        }

    fun isInitialized() {
        if (appConfig == null || contentSettings == null || messages == null) {
        }
    }

    /**
     * Values that `backport` wrote into `oldPref`, `appPreferenceHelper` and `experimentStore` are
     * not cleared here.
     */
    override fun logout() {

        _appConfig = null
        _messages = null
        _contentSettings = null

        _zalvaraMeetInitCredentials = null
        _zalvaraCallInitCredentials = null
        prefStore.clearAll()
    }

    /**
     * Legacy stores are written first, then the in-memory cache is refreshed and persisted.
     */
    fun save(data: LastUpdateQuery) {
        backport(data)
        sync(data)
    }

    /**
     * An empty map still reaches `experimentStore.update`, with an empty map. Only a null map
     * skips the update.
     */
    fun saveExperiments(experiment: Map<String, ExperimentItem>?) {
        val experimentResponse: MutableMap<String, String> = mutableMapOf()
        experiment?.let {
            it.forEach { (s: String, experimentItem: ExperimentItem) ->
                experimentResponse[s] = experimentItem.bucket.toString()
            }
            saveExperimentsToDisk(experimentResponse)
        }
    }

    fun saveExperimentsToDisk(experiment: Map<String, String>?) {
        experiment?.let {
            experimentStore.update(it)
        }
    }

    companion object {
        const val AUTO_MOVE_DURATION = "auto_move_duration"
        const val AUTO_MOVE_ENABLE = "auto_move_enable"
    }
}
