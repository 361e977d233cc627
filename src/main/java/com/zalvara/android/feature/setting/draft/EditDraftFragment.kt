package com.zalvara.android.feature.setting.draft

/**
 * Argument key that carries the draft type into the edit screen.
 */
private const val KEY_EDIT_DRAFT_TYPE = "key_type"
