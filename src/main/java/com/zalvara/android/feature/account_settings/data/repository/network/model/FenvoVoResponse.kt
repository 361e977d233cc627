package com.zalvara.android.feature.account_settings.data.repository.network.model

/**
 * The auto subscription details of the account settings, stored by the preference helper as JSON.
 */
class FenvoVoResponse
