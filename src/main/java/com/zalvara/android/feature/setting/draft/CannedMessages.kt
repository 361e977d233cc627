package com.zalvara.android.feature.setting.draft

/**
 * A canned message of the draft settings, stored by the preference helper as JSON.
 */
class CannedMessages
