package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model

/**
 * The member's live-event preference settings. No file reads or sets a field of them, and the answer to their update
 * is a map of names to numbers (HashMap<String, Int>), so they are that map: each setting's name and its value.
 */
class Settings : HashMap<String, Int>()
