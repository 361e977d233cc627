/*
 * Contract for saving a member's connect type under their login.
 */
package com.zalvara.android.feature.setting.connects.repo

interface ConnectRepository {

    suspend fun updateConnect(memberLogin: String, connectType: String)
}
