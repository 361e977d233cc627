package com.zalvara.android.data.network.models.dataSharingModel

/**
 * The device details that IdVerificationActivity hands its verification page (the page's getData
 * bridge answers them as JSON, under these names).
 */
class DataSharingModel {
    var appVersion: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var os: String? = null
    var deviceId: String? = null
    var gcmToken: String? = null
    var osVersion: String? = null
}
